// Stand-in for AndroidX's FragmentPagerAdapter: the pages of a ViewPager, each a fragment added
// through the fragment manager it is given.
package androidx.fragment.app;

public abstract class d0_2 {
    public final y fragmentManager;

    public d0_2(y fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Fragment getItem(int position);
}
