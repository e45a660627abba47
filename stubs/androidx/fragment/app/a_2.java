// Stand-in for AndroidX's FragmentTransaction: d(containerId, fragment) replaces the container's
// fragment, f() commits.
package androidx.fragment.app;

import android.view.ViewGroup;

public class a_2 {
    final y manager;
    int containerId;
    Fragment fragment;

    public a_2(y manager) {
        this.manager = manager;
    }

    public a_2 d(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public int f() {
        manager.replace((ViewGroup) manager.activity.findViewById(containerId), fragment);
        return 0;
    }
}
