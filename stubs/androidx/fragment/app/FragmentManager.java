// Stand-in for AndroidX's FragmentManager: attaches fragments into containers and keeps the ones
// that are added, in order.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final List<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Replaces whatever the container holds, with the fragments inside it, by the fragment. */
    void replace(ViewGroup container, Fragment fragment) {
        for (Fragment old : added.toArray(new Fragment[0])) {
            if (isInside(old.view, container)) {
                added.remove(old);
                // Only onDestroy runs here; AndroidX also takes a removed fragment down through
                // onDestroyView and onDetach.
                old.onDestroy();
            }
        }
        container.removeAllViews();
        add(fragment, container);
    }

    /** onAttach, onCreate, onCreateView into the container, and onResume once the host is resumed. */
    public void add(Fragment fragment, ViewGroup container) {
        fragment.host = activity;
        added.add(fragment);
        fragment.onAttach(activity);
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (fragment.view != null && container != null) {
            container.addView(fragment.view);
        }
        if (activity.resumed) {
            fragment.onResume();
        }
    }

    static boolean isInside(View view, ViewGroup container) {
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == container) {
                return true;
            }
        }
        return false;
    }
}
