/*
 * Gathers the static helpers the status screens share: where statuses are read from, the save
 * folder under Downloads, video detection by file ending, an installed-package check, and the
 * stream copy that saves a status. saveStatus always writes into getSaveDirectory(true), so saving
 * and listing the Saved tabs agree on one folder.
 */
package app.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Where statuses come from and where they are saved. */
public final class FileUtils {
    /** The WhatsApp statuses folder on external storage; the adapters send its path as "folderpath". */
    public static File statusFolder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /** The video endings SavedStatusFragment.loadFiles accepts, matched case-sensitively as there. */
    public static final String[] VIDEO_ENDINGS = {"mp4", "webm", "ogg", "mpK", "avi", "mkv", "flv", "mpg", "wmv",
            "vob", "ogv", "mov", "qt", "rm", "rmvb", "asf", "m4p", "m4v", "mp2", "mpeg", "mpe", "mpv", "m2v", "3gp",
            "f4p", "f4a", "f4b", "f4v"};

    /** The one folder that both screens save into and list on their Saved tabs. */
    public static File getSaveDirectory(boolean create) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Status Saver");
        // The folder is created only on request, so callers that only read still get the File even
        // when the folder is absent.
        if (create) {
            dir.mkdirs();
        }
        return dir;
    }

    /** "video/" and the ending for a path or content URI that ends like a video file, else "". */
    public static String getVideoType(String path) {
        for (String ending : VIDEO_ENDINGS) {
            // The dot is prepended, so mp4 matches a.mp4 but not amp4; the test is case-sensitive,
            // so A.MP4 gives an empty result.
            if (path.endsWith("." + ending)) {
                return "video/" + ending;
            }
        }
        return "";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // The lookup throwing NameNotFoundException is the only way to detect that a package
            // is missing; flags 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Copies the status, a content URI of the granted tree or a file path, into the save folder. */
    public static void saveStatus(Context context, String path, boolean isWhatsApp) {
        // The last segment of a content URI can be a document id that still holds slashes, so only
        // the text after the last '/' is kept; for /a/b/c.jpg the name is c.jpg.
        String name = Uri.parse(path).getLastPathSegment();
        name = name.substring(name.lastIndexOf('/') + 1);
        try (InputStream in = path.startsWith("content:")
                ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
             OutputStream out = new FileOutputStream(new File(getSaveDirectory(true), name))) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Both streams close on
            // exit, and an IOException is only logged, so a failed save still returns normally.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("FileUtils", "saveStatus: " + path, e);
        }
    }
}
