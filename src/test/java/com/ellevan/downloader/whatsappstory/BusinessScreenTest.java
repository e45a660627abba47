/*
 * Drives WhatsAppMainActivity and WhatsAppBusinessMainActivity under Robolectric through their top
 * tab buttons, folder-access controls, status grids and saved tab. The helpers find a view by id
 * on one ViewPager page and open the next screen from the intent a tab tap started. They also
 * answer the folder picker through Device and read item names out of whichever adapter a grid
 * holds. Device.reset runs before each test because the app keeps preferences and ad state in
 * statics that outlive each test's application. Device.setUp must run before a grant so that the
 * package, the documents provider and the status folder exist.
 */
package com.ellevan.downloader.whatsappstory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.StatusItem;
import app.dialog.FileUtils;
import app.dialog.TreeUriStore;
import app.fragments.SavedStatusFragment;
import app.ui.SavedStatusAdapter;
import app.ui.StatusAdapter;
import app.ui.StatusListAdapter;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppBusinessMainActivity;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessScreenTest {
    /**
     * The two tab button ids. Tapping the other screen's button finishes the current activity and
     * starts the other one; tapping the current screen's own button only puts in a new fragment.
     */
    static final int WB = R.id.mIWpB, WA = R.id.mIvWp;

    @Before
    public void setUp() {
        Device.reset();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap is checked exactly once.
     * The next activity is built from that intent, so any extras the tap added arrive with it.
     */
    static <T extends Activity> T tap(Activity from, int tab, Class<T> to) {
        from.findViewById(tab).performClick();
        assertTrue(from.isFinishing());
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(to, next).setup().get();
    }

    /**
     * Searches only inside child number page of the ViewPager, because every page has its own
     * views with ids such as mRvStatus and mLayoutAccess. The tests use page 0 for images, 1 for
     * videos and 2 for the saved tab.
     */
    static View page(Activity a, int page, int id) {
        return ((ViewGroup) a.findViewById(R.id.mViewPager)).getChildAt(page).findViewById(id);
    }

    static ActivityController<WhatsAppBusinessMainActivity> biz() {
        return Robolectric.buildActivity(WhatsAppBusinessMainActivity.class).setup();
    }

    /**
     * The shown fragment's root view; the tests compare it by identity to tell whether a tap put
     * in a new fragment.
     */
    static View shown(Activity a) {
        return ((ViewGroup) a.findViewById(R.id.fragContainer)).getChildAt(0);
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.mTvTitle)).getText().toString();
    }

    static List<String> names(List<StatusItem> items) {
        return items.stream().map(item -> item.name).collect(Collectors.toList());
    }

    /** What the tab's grid lists once loaded. */
    static List<String> listed(Activity a, int page) throws InterruptedException {
        RecyclerView grid = (RecyclerView) page(a, page, R.id.mRvStatus);
        // If no adapter appears before Device.waitFor gives up, the null falls through to the
        // StatusListAdapter cast below and the test fails with a NullPointerException.
        Device.waitFor(() -> grid.getAdapter() != null);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // A media grid may hold either adapter type, so both are read through their items field.
        return names(adapter instanceof StatusAdapter ? ((StatusAdapter) adapter).items : ((StatusListAdapter) adapter).items);
    }

    /**
     * Clicking the access control starts the tree picker, which is then answered with result and a
     * tree URI for folder on the primary volume. The URI is sent even with RESULT_CANCELED.
     */
    static void grant(Activity a, int page, int result, String folder) {
        page(a, page, R.id.mLayoutAccess).performClick();
        Device.answerPicker(a, result, Device.treeUri(folder));
    }

    static List<String> saved() {
        // Reads through the static SavedStatusFragment.recyclerView, so it shows whichever
        // saved-tab instance set that field last.
        return names(((SavedStatusAdapter) SavedStatusFragment.recyclerView.getAdapter()).items);
    }

    @Test
    public void tabsSwitchScreensAndTheShownTabPutsAFreshFragment() {
        var main = Robolectric.buildActivity(WhatsAppMainActivity.class).setup().get();
        View before = shown(main);
        // A tap on the screen's own tab replaces the shown fragment with a new instance.
        main.findViewById(WA).performClick();
        assertNotSame(before, shown(main));
        assertEquals(main.getString(R.string.txt_wp_status), title(main));

        // Tapping the other screen's tab finishes the main screen and opens the business screen.
        var business = tap(main, WB, WhatsAppBusinessMainActivity.class);
        assertEquals(business.getString(R.string.txt_wp_b_status), title(business));
        before = shown(business);
        business.findViewById(WB).performClick();
        assertNotSame(before, shown(business));
        assertEquals(business.getString(R.string.txt_wp_b_status), title(business));
        // Unlike a tap on the other screen's tab, a tap on the screen's own tab leaves it running.
        assertFalse(business.isFinishing());
        tap(business, WA, WhatsAppMainActivity.class);
    }

    @Test
    public void grantedBusinessTabsListAndTheDownloadControlSavesIntoTheSavedTab() throws Exception {
        // Two images and two videos in the business package's legacy status folder.
        Device.setUp("com.whatsapp.w4b", Device.WB_STATUSES, "a.png", "b.png", "c.mp4", "d.mp4");
        var screen = biz();
        var business = screen.get();
        ViewGroup tabs = business.findViewById(R.id.mTab);
        String[] titles = {"Images", "Videos", "Saved"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }

        page(business, 0, R.id.mLayoutAccess).performClick();
        Intent picker = shadowOf(business).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker opens at the legacy folder, given as an encoded document id under primary.
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                .endsWith("primary%3AWhatsApp%20Business%2FMedia%2F.Statuses"));
        Device.answerPicker(business, Activity.RESULT_OK, Device.treeUri(Device.WB_STATUSES));
        // The grant is kept as the tree URI's string in TreeUriStore.
        assertEquals(Device.treeUri(Device.WB_STATUSES).toString(), TreeUriStore.getWbTreeUris(business));
        Device.settle();
        // Only the .png files are listed, and in the reverse of the order they were written.
        assertEquals(List.of("b.png", "a.png"), listed(business, 0));

        // A pause and resume is enough for the videos tab to load from the stored grant, without a
        // second picker.
        screen.pause().resume();
        Device.settle();
        assertEquals(List.of("d.mp4", "c.mp4"), listed(business, 1));
        RecyclerView videos = (RecyclerView) page(business, 1, R.id.mRvStatus);
        // Position 1 holds c.mp4, so its download control saves that file, and the saved tab then
        // lists only it.
        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mImgDownload).performClick();
        assertEquals("Saved successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("c.mp4"), saved());
    }

    @Test
    public void savedTabRefreshesOnPullAndOnResumeWithMediaOnly() throws Exception {
        var screen = biz();
        // After reset the saved tab is empty.
        assertEquals(List.of(), saved());
        File dir = FileUtils.getSaveDirectory(true);
        // One visible image, one image with a hidden name and one file that is not media; only
        // x.png should be listed.
        for (String name : new String[]{"x.png", ".hidden.png", "notes.txt"}) {
            new File(dir, name).createNewFile();
        }
        View pull = page(screen.get(), 2, R.id.mSwipeRefresh);
        // A touch-down followed by a downward drag from y 10 to y 400 acts as a pull on the saved
        // tab's refresh control.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 10, 400, 0));
        assertEquals(List.of("x.png"), saved());

        new File(dir, "y.mp4").createNewFile();
        // A resume alone rescans the folder, so y.mp4 now appears next to x.png.
        screen.pause().resume();
        assertEquals(2, saved().size());
    }

    @Test
    public void accessControlsToastWithoutTheAppAndCancelOrAnEmptyFolderListNothing() throws Exception {
        var business = biz().get();
        // While the business package is not installed, both media tabs show a toast and start no
        // picker.
        for (int tab = 0; tab < 2; tab++) {
            ShadowToast.reset();
            page(business, tab, R.id.mLayoutAccess).performClick();
            assertEquals("Please Install WhatsApp Business For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(business).peekNextStartedActivityForResult());
        }
        // Installs the business package with an empty status folder.
        Device.setUp("com.whatsapp.w4b", Device.WB_STATUSES);
        grant(business, 1, Activity.RESULT_CANCELED, Device.WB_STATUSES);
        // A cancelled picker stores nothing.
        assertEquals("", TreeUriStore.getWbTreeUris(business));
        grant(business, 1, Activity.RESULT_OK, Device.WB_STATUSES);
        // An empty folder still gets an adapter; it has no items and the empty-list view is shown.
        assertEquals(List.of(), listed(business, 1));
        assertEquals(View.VISIBLE, page(business, 1, R.id.isEmptyList).getVisibility());
    }

    @Test
    public void pickerOpensAtTheAndroidMediaFolderWhereItExists() throws Exception {
        // Only the Android/media copy of the folder exists, so the picker opens there instead of
        // at the legacy path.
        Device.setUp("com.whatsapp.w4b", "Android/media/com.whatsapp.w4b/" + Device.WB_STATUSES);
        var business = biz().get();
        page(business, 1, R.id.mLayoutAccess).performClick();
        assertTrue(shadowOf(business).getNextStartedActivityForResult().intent.getParcelableExtra("android.provider.extra.INITIAL_URI")
                .toString().endsWith("primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"));
    }

    @Test
    public void eachScreenListsOnlyItsOwnGrant() throws Exception {
        // Each package gets one differently named status, so a listing shows which grant it came
        // from.
        Device.setUp("com.whatsapp", Device.WA_STATUSES, "w.png");
        Device.setUp("com.whatsapp.w4b", Device.WB_STATUSES, "b.png");
        var main = Robolectric.buildActivity(WhatsAppMainActivity.class).setup().get();
        var business = tap(main, WB, WhatsAppBusinessMainActivity.class);
        grant(business, 0, Activity.RESULT_OK, Device.WB_STATUSES);
        assertEquals(List.of("b.png"), listed(business, 0));

        main = tap(business, WA, WhatsAppMainActivity.class);
        // Gives any load one simulated second; the main screen must still have no adapter, because
        // the business grant does not cover its folder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(((RecyclerView) page(main, 0, R.id.mRvStatus)).getAdapter());
        grant(main, 0, Activity.RESULT_OK, Device.WA_STATUSES);
        assertEquals(List.of("w.png"), listed(main, 0));
        // Going back to the business screen lists its own grant again, with no new picker.
        assertEquals(List.of("b.png"), listed(tap(main, WB, WhatsAppBusinessMainActivity.class), 0));
    }
}
