/*
 * Stands in for the device in the Robolectric tests. It clears app statics between tests, installs
 * packages and mounts one primary emulated volume served by ExternalStorageProvider. It fills
 * status folders with real PNGs or text files and builds tree URIs that match that provider. It
 * replays the picker's result with the pause and resume a device causes, and it pumps the main
 * looper with short real sleeps so that background threads can finish. setUp has to run before
 * treeUri and answerPicker are used, so that the provider and the volume behind the URI exist.
 */
package com.ellevan.downloader.whatsappstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import org.robolectric.RuntimeEnvironment;

import com.android.externalstorage.ExternalStorageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.StorageVolumeBuilder;

/** The host's part: the device's state, its documents provider, and waiting for the app's work. */
public final class Device {
    /**
     * Paths relative to external storage; treeUri adds the primary: prefix to form the document
     * id.
     */
    public static final String WA_STATUSES = "WhatsApp/Media/.Statuses";
    public static final String WB_STATUSES = "WhatsApp Business/Media/.Statuses";

    /** Clears the app's static state, which outlives each test's application. */
    public static void reset() {
        // Nulling the singletons and restoring the counter and first-launch flag keeps one test's
        // state out of the next test.
        app.dialog.TreeUriStore.prefs = null;
        app.dialog.AppPreferences.instance = null;
        ads.manager.AdManager.instance = null;
        common.AdCounter.count = 0;
        com.ellevan.downloader.whatsappstory.statussavar.activities.SplashActivity.firstLaunch = true;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs a package, registers the documents provider and makes the status folder with the files named. */
    public static File setUp(String packageName, String folder, String... files) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context().getPackageManager()).installPackage(info);
        // Registers the provider under its authority so that DocumentsContract calls on URIs from
        // treeUri reach it.
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(ExternalStorageProvider.AUTHORITY);
        StorageManager storage = context().getSystemService(StorageManager.class);
        // The volume is added only once, because setUp can run twice in one test (once for each
        // package) and a second primary volume would be a duplicate.
        if (storage.getStorageVolumes().isEmpty()) {
            shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                    "Internal storage", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        }
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        // PNGs take these colours in turn by file index, so neighbouring images differ.
        int[] colors = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835};
        for (int i = 0; i < files.length; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, files[i]))) {
                // Only names ending in .png get a decodable image; every other file, .mp4
                // included, holds just its own name as bytes.
                if (files[i].endsWith(".png")) {
                    image(colors[i % colors.length]).compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    out.write(files[i].getBytes());
                }
            }
        }
        return dir;
    }

    /** A small picture: a coloured field with a white circle. */
    static Bitmap image(int color) {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(60, 60, 36, paint);
        return bitmap;
    }

    public static Uri treeUri(String folder) {
        // The tree is rooted at document id primary:folder, matching the volume added in setUp.
        return DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + folder);
    }

    /** Answers the folder picker that the activity started last; the activity pauses while it shows, as on a device. */
    public static void answerPicker(Activity activity, int resultCode, Uri tree) {
        // Peeks at the intent instead of taking it, so the caller can still inspect it; if nothing
        // was started for a result, the .intent access throws NullPointerException.
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // Pausing before the result and resuming after it means any reload on resume sees the
        // result already handled.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        // The returned data always carries the tree, even when resultCode is RESULT_CANCELED.
        shadowOf(activity).receiveResult(picker, resultCode, new Intent().setData(tree));
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
    }

    /** Runs the main looper and lets background tasks finish until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds, each moving the looper 50 ms of simulated time and sleeping 10 ms
        // of real time for other threads. When the rounds run out it returns without failing, so
        // callers must assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper and background tasks for a simulated second, so that any later load shows too. */
    public static void settle() throws InterruptedException {
        // The condition first holds on its 21st check, so exactly 20 rounds run: 20 × 50 ms is one
        // simulated second.
        waitFor(new BooleanSupplier() {
            int rounds;

            public boolean getAsBoolean() {
                return ++rounds > 20;
            }
        });
    }
}
