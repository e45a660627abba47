/*
 * Connects a VideosFragment's access layout to the folder picker; VideosFragment.handleClick
 * resolves to BusinessStatusFragment's static handler.
 */
package app.fragments;

import android.view.View;

public final class VideosFolderClickListener implements View.OnClickListener {
    public final VideosFragment fragment;

    public VideosFolderClickListener(VideosFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View v) {
        // Delegates to the static handler in VideosFragment with the captured fragment.
        VideosFragment.handleClick(fragment);
    }
}
