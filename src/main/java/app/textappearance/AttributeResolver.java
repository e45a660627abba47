package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import app.content.CompatResources;

public final class AttributeResolver {

    /** Resolves a ColorStateList from a TypedArray, preferring color resources over direct values. */
    public static ColorStateList resolveColorStateList(Context context, TypedArray array, int index) {
        // A resource id is preferred so the compat lookup can resolve it. If the id is 0 or that
        // lookup returns null, the array's own value is used.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList csl = CompatResources.getColorStateList(context, resId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /** Compat variant using the tint-aware TypedArray wrapper. */
    public static ColorStateList resolveColorStateListCompat(Context context, TintTypedArray array, int index) {
        // Same order as the TypedArray version: compat resource lookup first, then the wrapper's
        // own value.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList csl = CompatResources.getColorStateList(context, resId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /** Resolves a Drawable from a TypedArray, preferring drawable resources over direct values. */
    public static Drawable resolveDrawable(Context context, TypedArray array, int index) {
        // Prefers the compat drawable lookup for resource ids, and falls back to the array's own
        // drawable when that yields nothing.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                Drawable drawable = CompatResources.getDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /** Returns true if the current configuration has a large font scale. */
    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: fontScale 1.3 counts as large, 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
