/*
 * Shows a tabbed ViewPager inside the business-app activity. onAttach stores the host, and
 * onCreateView later uses that host's fragment manager for the pager adapter. The tabs are built
 * from the adapter's pages.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ellevan.downloader.whatsappstory.R;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppBusinessMainActivity;

public class BusinessMainFragment extends Fragment {
    public WhatsAppBusinessMainActivity activity;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity type, so it
        // can only live in WhatsAppBusinessMainActivity.
        activity = (WhatsAppBusinessMainActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_whats_app_business_main, container, false);
        viewPager = rootView.findViewById(R.id.mViewPager);
        tabLayout = rootView.findViewById(R.id.mTab);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color));
        // Keeps up to three pages on each side of the current one alive, so swiping between tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        // The adapter uses the activity's fragment manager rather than getChildFragmentManager(),
        // so its pages are owned by the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), getActivity());
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tab layout can build one tab per adapter page.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        return rootView;
    }
}
