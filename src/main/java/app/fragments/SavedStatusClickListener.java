package app.fragments;

import android.view.View;

public final class SavedStatusClickListener implements View.OnClickListener {
    public final VideosFragment fragment;

    public SavedStatusClickListener(VideosFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View v) {
        // Delegates to the static handler in VideosFragment with the captured fragment.
        VideosFragment.handleClick(fragment);
    }
}
