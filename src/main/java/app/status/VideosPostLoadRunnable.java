/*
 * Finishes a VideosLoadTask on the main thread. It copies into displayList each statusList entry
 * for which FileUtils.getVideoType gives a non-empty result, then reverses that list. It installs
 * a new StatusListAdapter with the fragment as listener and replaces the spinner with the grid.
 * Finally it shows the empty view only when displayList has no items.
 */
package app.status;

import android.view.View;

import java.util.Collections;

import app.ui.StatusListAdapter;
import app.dialog.FileUtils;
import app.data.StatusItem;

// Keeps the entries with a video type and shows them in reverse order
public final class VideosPostLoadRunnable implements Runnable {

    public final VideosFragment.VideosLoadTask loadTask;

    public VideosPostLoadRunnable(VideosFragment.VideosLoadTask videosLoadTask) {
        this.loadTask = videosLoadTask;
    }

    @Override
    public final void run() {
        VideosFragment.VideosLoadTask videosLoadTask = loadTask;
        // When the fragment is detached, filtering and adapter setup are skipped, but the
        // empty-view check below still runs.
        if (videosLoadTask.fragment.getActivity() != null) {
            for (int i = 0; i < videosLoadTask.fragment.statusList.size(); i++) {
                if (!FileUtils.getVideoType(videosLoadTask.fragment.statusList.get(i).path).isEmpty()) {
                    StatusItem item = new StatusItem(videosLoadTask.fragment.statusList.get(i).path, videosLoadTask.fragment.statusList.get(i).name);
                    videosLoadTask.fragment.displayList.add(item);
                }
            }
            // Reverses the listing order; entries listed as x, y, z are shown as z, y, x.
            Collections.reverse(videosLoadTask.fragment.displayList);
            videosLoadTask.fragment.adapter = new StatusListAdapter(videosLoadTask.fragment.getActivity(), videosLoadTask.fragment.displayList, videosLoadTask.fragment.listener);
            videosLoadTask.fragment.recyclerView.setAdapter(videosLoadTask.fragment.adapter);
            videosLoadTask.fragment.progressBar.setVisibility(View.GONE);
            videosLoadTask.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        // For example, if the tree holds only images, no entry passes the filter and the empty
        // view is shown over an empty grid.
        if (videosLoadTask.fragment.displayList == null || videosLoadTask.fragment.displayList.size() == 0) {
            videosLoadTask.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            videosLoadTask.fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
