// Stand-in for an AndroidX resource helper: colour lists and drawables looked up through a context.
package app.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class CompatResources {
    private CompatResources() {
    }

    /** The colour state list (themed where the platform allows) for resId, or null when it is not one. */
    @SuppressWarnings("deprecation")
    public static ColorStateList getColorStateList(Context context, int resId) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                return context.getColorStateList(resId);
            }
            return context.getResources().getColorStateList(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The themed drawable for resId, or null when it is not one. */
    public static Drawable getDrawable(Context context, int resId) {
        try {
            return context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
