// Stand-in for a Material text-appearance internal: the attribute sets a text appearance reads, and theme lookups.
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import app.content.CompatResources;

import textappearance.ThemeAttributes;

public final class UiHelper {
    private UiHelper() {
    }

    /**
     * The text appearance attributes, at the indices TextAppearance reads. obtainStyledAttributes
     * needs the ids in ascending order, and these are (values from android.R.attr):
     * 0 textSize 0x01010095, 1 typeface 0x01010096, 2 textStyle 0x01010097, 3 textColor 0x01010098,
     * 4 textColorHint 0x0101009a, 5 textColorLink 0x0101009b, 6 shadowColor 0x01010161,
     * 7 shadowDx 0x01010162, 8 shadowDy 0x01010163, 9 shadowRadius 0x01010164,
     * 10 fontFamily 0x010103ac, 11 elegantTextHeight 0x0101045d (not read),
     * 12 font 0x01010532 (a font resource; read in place of 10 when set), 13 fontWeight 0x01010533
     * (not read), 14 fallbackLineSpacing 0x0101057b (a boolean).
     */
    public static final int[] FONT_ATTRS = {
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx,
        android.R.attr.shadowDy,
        android.R.attr.shadowRadius,
        android.R.attr.fontFamily,
        android.R.attr.elegantTextHeight,
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fallbackLineSpacing,
    };

    /** Index 0: letterSpacing. */
    public static final int[] TEXT_LINE_ATTRS = {
        android.R.attr.letterSpacing,
    };

    /**
     * The theme's value for attr as an int: the colour or integer it holds, the default colour of
     * a colour state list it names, or 0 when the theme does not set it.
     */
    public static int resolveThemeValue(Context context, int attr) {
        TypedValue value = ThemeAttributes.resolve(context, attr);
        if (value == null) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            ColorStateList colors = CompatResources.getColorStateList(context, value.resourceId);
            if (colors != null) {
                return colors.getDefaultColor();
            }
        }
        return 0;
    }
}
