// Stand-in for AndroidX's ViewPager: builds its adapter's pages as fragments, every page within the
// offscreen limit of the current one, and shows the current page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    FragmentPagerAdapter adapter;
    FrameLayout[] pages = new FrameLayout[0];
    int current;
    int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(limit, 1);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages = new FrameLayout[adapter.getCount()];
        current = 0;
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < pages.length; i++) {
            // Pages past the limit are never destroyed here; AndroidX's FragmentPagerAdapter
            // detaches their fragments.
            if (pages[i] == null && Math.abs(i - item) <= offscreenPageLimit) {
                pages[i] = new FrameLayout(getContext());
                addView(pages[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adapter.fragmentManager.add(adapter.getItem(i), pages[i]);
            }
            if (pages[i] != null) {
                pages[i].setVisibility(i == item ? View.VISIBLE : View.GONE);
            }
        }
    }
}
