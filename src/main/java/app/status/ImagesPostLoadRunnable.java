/*
 * Finishes an ImagesLoadTask on the main thread. For each statusList entry whose path gets an
 * empty result from FileUtils.getVideoType, it copies the entry into displayList, then reverses
 * that list. It then installs a new StatusAdapter with the fragment as listener and swaps the
 * spinner for the grid. Finally it shows the empty view only when displayList has no items.
 */
package app.status;

import android.view.View;

import java.util.Collections;

import app.ui.StatusAdapter;
import app.dialog.FileUtils;
import app.data.StatusItem;

// Keeps the entries without a video type and shows them in reverse order
public final class ImagesPostLoadRunnable implements Runnable {

    public final ImagesFragment.ImagesLoadTask loadTask;

    public ImagesPostLoadRunnable(ImagesFragment.ImagesLoadTask imagesLoadTask) {
        this.loadTask = imagesLoadTask;
    }

    @Override
    public final void run() {
        ImagesFragment.ImagesLoadTask imagesLoadTask = loadTask;
        // When the fragment is detached, filtering and adapter setup are skipped, but the
        // empty-view check below still runs.
        if (imagesLoadTask.fragment.getActivity() != null) {
            for (int i = 0; i < imagesLoadTask.fragment.statusList.size(); i++) {
                if (FileUtils.getVideoType(imagesLoadTask.fragment.statusList.get(i).path).isEmpty()) {
                    StatusItem item = new StatusItem(imagesLoadTask.fragment.statusList.get(i).path, imagesLoadTask.fragment.statusList.get(i).name);
                    imagesLoadTask.fragment.displayList.add(item);
                }
            }
            // Reversal flips the listing order; entries listed as a, b, c are shown as c, b, a.
            Collections.reverse(imagesLoadTask.fragment.displayList);
            imagesLoadTask.fragment.adapter = new StatusAdapter(imagesLoadTask.fragment.getActivity(), imagesLoadTask.fragment.displayList, imagesLoadTask.fragment.listener);
            imagesLoadTask.fragment.recyclerView.setAdapter(imagesLoadTask.fragment.adapter);
            imagesLoadTask.fragment.progressBar.setVisibility(View.GONE);
            imagesLoadTask.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        // For example, if all four listed entries have a video type, displayList stays empty and
        // the empty view is shown over a grid with no items.
        if (imagesLoadTask.fragment.displayList == null || imagesLoadTask.fragment.displayList.size() == 0) {
            imagesLoadTask.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            imagesLoadTask.fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
