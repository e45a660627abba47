/*
 * Runs on the main thread after a LoadTask has listed the folder. It copies the entries of
 * statusFiles that have a video ending into statusItems, reverses them, and installs a
 * StatusListAdapter with the fragment's listener. It then hides the spinner, shows the grid, and
 * sets the empty view from the item count.
 */
package app.fragments;

import android.view.View;

import app.dialog.FileUtils;
import app.data.StatusItem;
import app.ui.StatusListAdapter;

import java.util.Collections;

public final class VideosPostLoadRunnable implements Runnable {
    public final VideosFragment.LoadTask owner;

    public VideosPostLoadRunnable(VideosFragment.LoadTask owner) {this.owner = owner;}

    @Override
    public final void run() {
        // All list and view work is skipped when getActivity() returns null.
        if (this.owner.fragment.getActivity() != null) {
            // For statusFiles [a.jpg, b.mp4, c.3gp] the loop collects [b.mp4, c.3gp], and the
            // reverse leaves [c.3gp, b.mp4].
            for (int i = 0; i < this.owner.fragment.statusFiles.size(); i++) {
                // Keeps only files whose getVideoType result is non-empty, the complement of
                // ImagesPostLoadRunnable.
                if (!FileUtils.getVideoType(this.owner.fragment.statusFiles.get(i).path).isEmpty()) {
                    StatusItem model = new StatusItem(this.owner.fragment.statusFiles.get(i).path, this.owner.fragment.statusFiles.get(i).name);
                    this.owner.fragment.statusItems.add(model);
                }
            }
            // Reversing after the loop flips the order the items had in statusFiles.
            Collections.reverse(this.owner.fragment.statusItems);
            // This tab uses StatusListAdapter where the Images tab uses StatusAdapter; both get
            // the same list and the same listener.
            this.owner.fragment.adapter = new StatusListAdapter(this.owner.fragment.getActivity(), this.owner.fragment.statusItems, this.owner.fragment.listener);
            this.owner.fragment.recyclerView.setAdapter(this.owner.fragment.adapter);
            this.owner.fragment.loadingView.setVisibility(View.GONE);
            this.owner.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        // Evaluated regardless of getActivity(), so the empty view still updates.
        if (this.owner.fragment.statusItems == null || this.owner.fragment.statusItems.size() == 0) {
            this.owner.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.owner.fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
