package app.fragments;

import android.view.View;

public final class BusinessFolderClickListener implements View.OnClickListener {
    public final ImagesFragment _fragment;

    public BusinessFolderClickListener(ImagesFragment fragment) {this._fragment = fragment;}

    @Override
    public final void onClick(View v) {
        // Delegates to the static handler with the fragment captured at construction.
        ImagesFragment.handleClick(_fragment);
    }
}
