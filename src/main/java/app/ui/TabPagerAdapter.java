/*
 * Supplies three fixed tabs to a pager (images, videos and saved statuses), with titles from
 * string resources and a new fragment from each getItem call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ellevan.downloader.whatsappstory.R;

import app.fragments.ImagesFragment;
import app.fragments.SavedStatusFragment;
import app.fragments.VideosFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public Context context;

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Must stay equal to the positions handled by getPageTitle and getItem, 0 through 2.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.txt_images);

            case 1:
                return context.getResources().getString(R.string.txt_videos);

            case 2:
                return context.getResources().getString(R.string.txt_saved);

            default:
                // Positions outside 0–2 have no title.
                return null;
        }
    }

    // Returns the fragment for the given tab
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {

            return new ImagesFragment();

        } else if (position == 1) {

            return new VideosFragment();

        } else if (position == 2) {

            return new SavedStatusFragment();

        }
        // Any position other than 0, 1 or 2, such as 3 or -1, falls back to a new ImagesFragment.
        return new ImagesFragment();
    }

}
