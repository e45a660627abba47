/*
 * A hierarchy listener that turns on adjustViewBounds for each ImageView added to the watched
 * ViewGroup, so it keeps its aspect ratio; removals are ignored.
 */
package ads.manager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class AdjustBoundsHierarchyListener
        implements ViewGroup.OnHierarchyChangeListener {
    public AdjustBoundsHierarchyListener() {
    }

    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    public final void onChildViewRemoved(View parent, View child) {
    }
}
