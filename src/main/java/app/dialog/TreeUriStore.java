/*
 * Lazily caches one preferences store obtained from the application context and exposes two stored
 * tree-URI strings, each defaulting to an empty string when never written.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public final class TreeUriStore {

    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Using the application context keeps the static reference from holding an activity.
            prefs = context.getApplicationContext().getSharedPreferences("all_saver_data", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String getWaTreeUris(Context context) {
        return getPrefs(context).getString("wa_tree_uris", "");
    }

    public static String getWbTreeUris(Context context) {
        return getPrefs(context).getString("wb_tree_uris", "");
    }
}
