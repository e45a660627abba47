// Stand-in for AndroidX's BackStackRecord, its FragmentTransaction: replace(containerId, fragment) replaces the container's
// fragment, commit() commits.
package androidx.fragment.app;

import android.view.ViewGroup;

public class BackStackRecord {
    final FragmentManager manager;
    int containerId;
    Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public int commit() {
        // Runs at once here; AndroidX runs a commit later, asynchronously.
        manager.replace((ViewGroup) manager.activity.findViewById(containerId), fragment);
        return 0;
    }
}
