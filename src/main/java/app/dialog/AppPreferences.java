/*
 * Lazily creates one shared instance whose construction fills the static preferences field with
 * the private store; callers read that field after calling getInstance.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences
{
    public static SharedPreferences preferences;
    public static AppPreferences instance = null;
    public AppPreferences(Context context)
    {
        preferences = context.getSharedPreferences("story_SharedPreference", Context.MODE_PRIVATE);
    }
    public static AppPreferences getInstance(Context context)
    {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context);
        }
        return AppPreferences.instance;
    }

}
