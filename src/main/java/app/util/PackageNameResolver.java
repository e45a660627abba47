/*
 * Returns the package that owns a known string resource, falling back to the context's own package
 * name when that resource cannot be found.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import com.ellevan.downloader.whatsappstory.R;

public final class PackageNameResolver {
    public static String resolvePackageName(Context ctx) {
        try {
            return ctx.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return ctx.getPackageName();
        }
    }
}
