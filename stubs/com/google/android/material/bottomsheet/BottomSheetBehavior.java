// Stand-in for Material's BottomSheetBehavior: the state of a bottom sheet view; from(view) gives
// the same behavior for the same sheet.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    public int state = STATE_COLLAPSED;
    /** Whether the sheet skips its collapsed state when it is dragged down. */
    public boolean skipCollapsed;

    public static BottomSheetBehavior from(View view) {
        // Material throws unless the view has this behavior in a CoordinatorLayout; here any view
        // gets one.
        return BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior());
    }

    /** Sets the sheet's state. */
    public void setState(int state) {
        this.state = state;
    }
}
