/*
 * Fills BusinessStatusFragment's three hooks for images: its layout, a click listener bound to
 * this fragment, and ImagesPostLoadRunnable as the filtering and display step.
 */
package app.fragments;

import android.view.View;

import com.ellevan.downloader.whatsappstory.R;

/** The Business screen's Images tab. */
public class ImagesFragment extends BusinessStatusFragment {
    @Override
    public int layoutId() {
        return R.layout.fragment_whats_app_images;
    }

    @Override
    public View.OnClickListener accessListener() {
        return new ImagesFolderClickListener(this);
    }

    @Override
    public Runnable loader(LoadTask task) {
        return new ImagesPostLoadRunnable(task);
    }
}
