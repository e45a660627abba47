/*
 * Hosts the tabbed screen: a ViewPager filled by MainPagerAdapter and a TabLayout bound to it.
 * onAttach casts the host context to WhatsAppMainActivity, so attaching to any other activity
 * throws a ClassCastException. onCreateView uses that activity's support fragment manager to build
 * the pages.
 */
package app.status;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellevan.downloader.whatsappstory.R;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;

import adapters.MainPagerAdapter;

public class MainFragment extends Fragment {
    public ViewPager pager;
    public TabLayout tabLayout;
    public WhatsAppMainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (WhatsAppMainActivity) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.fragment_whats_app_main, container, false);
        this.pager = root_view.findViewById(R.id.mViewPager);
        this.tabLayout = root_view.findViewById(R.id.mTab);
        this.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color));
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        this.pager.setOffscreenPageLimit(3);
        this.pager.setAdapter(new MainPagerAdapter(this.activity.getSupportFragmentManager(), getActivity()));
        // Takes the tab count and titles from the pager's adapter, which is why it is set after
        // the adapter.
        this.tabLayout.setupWithViewPager(this.pager);
        this.pager.setCurrentItem(0);
        return root_view;
    }
}
