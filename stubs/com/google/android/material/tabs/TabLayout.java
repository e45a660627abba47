// Stand-in for Material's TabLayout: a row of tabs, one per ViewPager page titled by the pager
// adapter; a tapped tab selects its page and takes the indicator colour.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    int indicatorColor = 0xFF000000;
    ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedTabIndicatorColor(int color) {
        // Colours the selected tab's text, while Material draws an indicator line.
        indicatorColor = color;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // No page listener is added, so swiping the pager leaves the tabs unchanged, unlike
        // Material.
        pager = viewPager;
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(viewPager.getCurrentItem());
    }

    void select(int position) {
        pager.setCurrentItem(position);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? indicatorColor : 0xFF757575);
            getChildAt(i).setSelected(i == position);
        }
    }
}
