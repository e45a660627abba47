/*
 * Forwards each click to VideosFragment.openStatusFolder with the fragment given to the
 * constructor, which opens the system folder picker.
 */
package app.status;

import android.view.View;

// Opens the folder picker for the videos tab
public final class VideosOpenAccessClickListener implements View.OnClickListener {

    public final VideosFragment videosFragment;

    public VideosOpenAccessClickListener(VideosFragment videosFragment) {
        this.videosFragment = videosFragment;
    }

    @Override
    public final void onClick(View view) {
        VideosFragment.openStatusFolder(this.videosFragment);
    }
}
