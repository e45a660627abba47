/*
 * Fills BusinessStatusFragment's three hooks for videos: its layout, a click listener bound to
 * this fragment, and VideosPostLoadRunnable as the filtering and display step.
 */
package app.fragments;

import android.view.View;

import com.ellevan.downloader.whatsappstory.R;

/** The Business screen's Videos tab. */
public class VideosFragment extends BusinessStatusFragment {
    @Override
    public int layoutId() {
        return R.layout.fragment_whats_app_videos;
    }

    @Override
    public View.OnClickListener accessListener() {
        return new VideosFolderClickListener(this);
    }

    @Override
    public Runnable loader(LoadTask task) {
        return new VideosPostLoadRunnable(task);
    }
}
