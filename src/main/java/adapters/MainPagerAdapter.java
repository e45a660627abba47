/*
 * Supplies the three pages of a ViewPager. getCount and getPageTitle both read TITLES, but getItem
 * maps positions to fragments on its own, so changing the order of TITLES without changing getItem
 * would put the wrong title on a page. Each title is looked up through the stored context every
 * time it is asked for.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.ellevan.downloader.whatsappstory.R;

import app.status.ImagesFragment;
import app.status.SavedStatusFragment;
import app.status.VideosFragment;

/**
 * The WhatsApp screen's three tabs: images, videos and saved, in that order.
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public static final int[] TITLES = {R.string.txt_images, R.string.txt_videos, R.string.txt_saved};

    public Context context;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the array, such as -1 or 3, gets a null title instead of an index
        // exception.
        return position >= 0 && position < TITLES.length ? context.getString(TITLES[position]) : null;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2 falls through to ImagesFragment, including out-of-range
        // ones.
        if (position == 1) {
            return new VideosFragment();
        } else if (position == 2) {
            return new SavedStatusFragment();
        }
        return new ImagesFragment();
    }
}
