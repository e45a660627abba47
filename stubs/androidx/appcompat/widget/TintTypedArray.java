// Stand-in for AndroidX TintTypedArray: a TypedArray whose colour lists are looked up through its context.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.content.CompatResources;

public class TintTypedArray {
    public final Context context;
    public final TypedArray wrapped;

    public TintTypedArray(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs) {
        return new TintTypedArray(context, context.obtainStyledAttributes(set, attrs));
    }

    public boolean hasValue(int index) {
        return wrapped.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return wrapped.getResourceId(index, defValue);
    }

    /** A referenced colour resource through the context (so it follows the theme), else the array's own value. */
    public ColorStateList getColorStateList(int index) {
        if (wrapped.hasValue(index)) {
            int resId = wrapped.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colors = CompatResources.getColorStateList(context, resId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return wrapped.getColorStateList(index);
    }

    public void recycle() {
        wrapped.recycle();
    }
}
