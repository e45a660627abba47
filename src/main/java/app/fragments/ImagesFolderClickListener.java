/*
 * Connects an ImagesFragment's access layout to the folder picker; the static handleClick it names
 * is the one inherited from BusinessStatusFragment.
 */
package app.fragments;

import android.view.View;

public final class ImagesFolderClickListener implements View.OnClickListener {
    public final ImagesFragment fragment;

    public ImagesFolderClickListener(ImagesFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View v) {
        // Delegates to the static handler with the fragment captured at construction.
        ImagesFragment.handleClick(fragment);
    }
}
