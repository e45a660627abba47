/*
 * Forwards each click to ImagesFragment.openStatusFolder, passing the fragment given to the
 * constructor.
 */
package app.status;

import android.view.View;

// Opens the folder picker for the images tab
public final class OpenAccessClickListener implements View.OnClickListener {

    public final ImagesFragment imagesFragment;

    public OpenAccessClickListener(ImagesFragment imagesFragment) {
        this.imagesFragment = imagesFragment;
    }

    @Override
    public final void onClick(View view) {
        ImagesFragment.openStatusFolder(this.imagesFragment);
    }
}
