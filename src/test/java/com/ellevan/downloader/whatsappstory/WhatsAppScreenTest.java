/*
 * Robolectric tests drive WhatsAppMainActivity's three pages against files and apps prepared
 * through Device: status images (page 0), status videos (page 1) and saved files (page 2), plus
 * the two preview activities. Each test starts from Device.reset(), then arranges files, packages
 * and the stored tree grant, and only after that calls open(). The order matters because setup()
 * runs the activity through resume, and the first listing happens there. The helpers page, list
 * and card walk from the ViewPager down to one row's view. names reads an adapter's items so that
 * lists can be compared by file name in adapter order.
 */
package com.ellevan.downloader.whatsappstory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.StatusItem;
import app.dialog.FileUtils;
import app.dialog.TreeUriStore;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WAStatusPreviewActivity;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WAStatusVideoPreviewActivity;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppScreenTest {
    /**
     * Compared with assertEquals, so it must match the activity's toast text exactly, including
     * all the exclamation marks.
     */
    static final String TOAST_NO_WA = "Please Install WhatsApp For Download Status!!!!!";
    ActivityController<WhatsAppMainActivity> controller;
    WhatsAppMainActivity main;

    @Before
    public void setUp() {
        Device.reset();
    }

    void open() {
        // setup() takes the activity through create, start and resume, so anything the first
        // resume reads must already be in place.
        controller = Robolectric.buildActivity(WhatsAppMainActivity.class).setup();
        main = controller.get();
    }

    /** A returning user: the folder was granted before, so the tabs load on start. */
    File granted(String... files) throws Exception {
        // Files and the grant are written before open() so that the very first resume finds a
        // granted folder and lists both status tabs.
        File dir = Device.setUp("com.whatsapp", Device.WA_STATUSES, files);
        // commit() writes synchronously, so the tree URI is in the preferences before the activity
        // reads them.
        TreeUriStore.getPrefs(Device.context()).edit().putString("wa_tree_uris", Device.treeUri(Device.WA_STATUSES).toString()).commit();
        open();
        // The status tabs get their adapters only after listing, so the helper waits for both
        // before returning.
        Device.waitFor(() -> list(0).getAdapter() != null && list(1).getAdapter() != null);
        return dir;
    }

    View page(int tab) {
        // Assumes the ViewPager keeps all three pages as children in tab order; getChildAt gives
        // null for a page that is not attached, which then fails with a NullPointerException.
        return ((ViewGroup) main.findViewById(R.id.mViewPager)).getChildAt(tab);
    }

    RecyclerView list(int tab) {
        // The saved page names its RecyclerView differently from the two status pages.
        return page(tab).findViewById(tab == 2 ? R.id.mRvSavedStatus : R.id.mRvStatus);
    }

    View card(int tab, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row on screen.
        return list(tab).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    static List<String> names(RecyclerView list) throws Exception {
        List<String> names = new ArrayList<>();
        // The adapter class must expose a public field named items holding StatusItem objects;
        // otherwise getField throws and the test fails.
        for (StatusItem item : (List<StatusItem>) list.getAdapter().getClass().getField("items").get(list.getAdapter())) {
            names.add(item.name);
        }
        return names;
    }

    static File saved(String name) {
        return new File(FileUtils.getSaveDirectory(false), name);
    }

    @Test
    public void grantOpensThePickerAtTheStatusFolderStoresTheTreeAndLoads() throws Exception {
        Device.setUp("com.whatsapp", Device.WA_STATUSES, "a.png", "b.mp4");
        open();
        String[] shown = {"a.png", "b.mp4"};
        for (int tab = 0; tab < 2; tab++) {
            // With WhatsApp installed, tapping the access layout launches the folder picker for a
            // result instead of loading anything.
            page(tab).findViewById(R.id.mLayoutAccess).performClick();
            IntentForResult picker = shadowOf(main).peekNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
            // The mask keeps only the low 16 bits of the recorded request code, so just the 101
            // the app asked for is compared.
            assertEquals(101, picker.requestCode & 0xffff);
            // The initial location is the percent-encoded document id
            // primary:WhatsApp/Media/.Statuses.
            assertTrue(picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                    .endsWith("/document/primary%3AWhatsApp%2FMedia%2F.Statuses"));
            // Returning the tree as the picker's result is what stores the grant and starts the
            // listing.
            Device.answerPicker(main, Activity.RESULT_OK, Device.treeUri(Device.WA_STATUSES));
            // Popping the recorded start empties the queue, so the next tab's peek sees its own
            // picker.
            shadowOf(main).getNextStartedActivityForResult();
            // On the second pass the same tree is granted again and the stored value is still this
            // one URI, so a repeated grant adds no duplicate.
            assertEquals(Device.treeUri(Device.WA_STATUSES).toString(), TreeUriStore.getWaTreeUris(main));
            RecyclerView list = list(tab);
            Device.waitFor(() -> list.getAdapter() != null);
            // The resume that follows the picker's result lists the folder once, not a second time.
            Device.settle();
            // Tab 0 must show only a.png and tab 1 only b.mp4, each exactly once.
            assertEquals(List.of(shown[tab]), names(list));
        }
    }

    @Test
    public void withoutWhatsAppOnlyToastsAndACancelledPickerStoresAndLoadsNothing() throws Exception {
        // No WhatsApp package has been set up, so each access tap must only toast.
        open();
        for (int tab = 0; tab < 2; tab++) {
            page(tab).findViewById(R.id.mLayoutAccess).performClick();
            assertEquals(TOAST_NO_WA, ShadowToast.getTextOfLatestToast());
            // A null here proves that no picker was started.
            assertNull(shadowOf(main).getNextStartedActivityForResult());
        }
        // With the newer Android/media folder present the picker is aimed there.
        Device.setUp("com.whatsapp", "Android/media/com.whatsapp/WhatsApp/Media/.Statuses", "a.png");
        for (int tab = 0; tab < 2; tab++) {
            page(tab).findViewById(R.id.mLayoutAccess).performClick();
            assertTrue(shadowOf(main).peekNextStartedActivityForResult().intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)
                    .toString().endsWith("primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
            Device.answerPicker(main, Activity.RESULT_CANCELED, null);
            shadowOf(main).getNextStartedActivityForResult();
            // Idling for a second lets any delayed work run before the test asserts that nothing
            // was stored or loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("", TreeUriStore.getWaTreeUris(main));
            assertNull(list(tab).getAdapter());
            // After a cancel the loader must be hidden, not left showing.
            assertEquals(View.GONE, page(tab).findViewById(R.id.loader).getVisibility());
        }
    }

    @Test
    public void tabsListImagesAndVideosNewestFirstWithoutNomediaAndListAgainOnResume() throws Exception {
        // .nomedia appears on neither tab, and the expected orders put c before a and d before b,
        // the reverse of the order in which the files are given.
        File dir = granted("a.png", "b.mp4", "c.png", "d.mp4", ".nomedia");
        assertEquals(List.of("c.png", "a.png"), names(list(0)));
        assertEquals(List.of("d.mp4", "b.mp4"), names(list(1)));
        // The empty-list view stays hidden while the video tab has items.
        assertEquals(View.GONE, page(1).findViewById(R.id.isEmptyList).getVisibility());

        new File(dir, "b.mp4").delete();
        new File(dir, "d.mp4").delete();
        new File(dir, "e.png").createNewFile();
        // The old adapters are kept so that the wait can tell when each tab has been given a new
        // one; a reload replaces the adapter rather than changing it.
        Object images = list(0).getAdapter(), videos = list(1).getAdapter();
        // Pausing and then resuming re-lists both tabs from the folder.
        controller.pause().resume();
        Device.waitFor(() -> list(0).getAdapter() != images && list(1).getAdapter() != videos);
        assertEquals(List.of("e.png", "c.png", "a.png"), names(list(0)));
        // Both videos were deleted, so the video tab lists zero items and shows its empty view,
        // while e.png joins the images in first place.
        assertEquals(0, list(1).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.isEmptyList).getVisibility());
    }

    @Test
    public void cardDownloadSavesTheStatusAndTheSavedTabListsIt() throws Exception {
        File dir = granted("a.png", "b.mp4");
        // The saved tab already has an adapter after start, but with no items.
        assertEquals(0, list(2).getAdapter().getItemCount());
        for (int tab = 0; tab < 2; tab++) {
            // Cleared so that the assertion sees this tap's toast, not the previous one.
            ShadowToast.reset();
            card(tab, 0, R.id.mImgDownload).performClick();
            assertEquals("Saved successfully!", ShadowToast.getTextOfLatestToast());
            // The count goes 1 and then 2, so a card download updates the saved tab at once,
            // without a pull.
            assertEquals(tab + 1, list(2).getAdapter().getItemCount());
        }
        for (String name : new String[]{"a.png", "b.mp4"}) {
            // The saved copy must match the status file byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(dir, name).toPath()), Files.readAllBytes(saved(name).toPath()));
        }
        // Compared as a set because the saved tab's order is not checked.
        assertEquals(Set.of("a.png", "b.mp4"), new HashSet<>(names(list(2))));
    }

    /**
     * A straight downward drag from y 10 to y 600, 590 pixels over 20 ms, which triggers the
     * refresh layout's pull-to-refresh.
     */
    void pull(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    @Test
    public void savedTabListsAcceptedVisibleFilesOnPullAndStaysEmptyWithoutTheFolder() throws Exception {
        open();
        ((ViewGroup) main.findViewById(R.id.mTab)).getChildAt(2).performClick();
        assertEquals(View.VISIBLE, page(2).getVisibility());
        assertEquals(0, list(2).getAdapter().getItemCount());
        // Only x.jpg, y.mp4 and p.PNG are expected; z.MP4, n.txt and the hidden .h.png are left
        // out, so an upper-case extension is accepted for the image but not for the video.
        for (String name : new String[]{"x.jpg", "y.mp4", "p.PNG", "z.MP4", "n.txt", ".h.png"}) {
            saved(name).createNewFile();
        }
        View refresh = page(2).findViewById(R.id.mSwipeRefresh);
        // The files were added after the first listing, so only the pull brings them in.
        pull(refresh);
        assertEquals(Set.of("x.jpg", "y.mp4", "p.PNG"), new HashSet<>(names(list(2))));

        // The folder is emptied and removed, so the next pull must cope with a missing save folder
        // and show zero items.
        for (File file : FileUtils.getSaveDirectory(false).listFiles()) {
            file.delete();
        }
        FileUtils.getSaveDirectory(false).delete();
        pull(refresh);
        assertEquals(0, list(2).getAdapter().getItemCount());
    }

    @Test
    public void cardOpensThePreviewWhichShowsSavesAndPlays() throws Exception {
        granted("a.png", "b.mp4", "c.png");
        // Images are listed newest first, c.png and then a.png, so the card at position 1 is
        // a.png, which the preview finds through the position extra.
        card(0, 1, R.id.mCardView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WAStatusPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("status", intent.getStringExtra("statusdownload"));
        assertEquals(FileUtils.statusFolder.getAbsolutePath(), intent.getStringExtra("folderpath"));
        assertEquals("no", intent.getStringExtra("saved"));
        // The preview is built from the very intent that main started, as the system would build
        // it.
        WAStatusPreviewActivity preview = Robolectric.buildActivity(WAStatusPreviewActivity.class, intent).setup().get();
        assertEquals("a.png", preview.item.name);
        assertNotNull(((ImageView) preview.findViewById(R.id.mImageView)).getDrawable());
        assertEquals(View.GONE, preview.findViewById(R.id.mImgPlay).getVisibility());
        preview.findViewById(R.id.mImgSave).performClick();
        assertEquals("Saved successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(saved("a.png").length() > 0);
        // Saving from the preview also lists a.png on main's saved tab.
        assertEquals(List.of("a.png"), names(list(2)));
        preview.findViewById(R.id.mImgBack).performClick();
        assertTrue(preview.isFinishing());

        // Position 0 of the video tab is b.mp4, the only video.
        card(1, 0, R.id.mCardView).performClick();
        preview = Robolectric.buildActivity(WAStatusPreviewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.mImgPlay).performClick();
        Intent play = shadowOf(preview).getNextStartedActivity();
        assertEquals(WAStatusVideoPreviewActivity.class.getName(), play.getComponent().getClassName());
        // The play intent passes the preview item's path under videoPath.
        assertEquals(preview.item.path, play.getStringExtra("videoPath"));
        assertTrue(play.getStringExtra("videoPath").endsWith("b.mp4"));

        // Opened from the saved tab, the preview gets saved set to yes and hides its save button.
        card(2, 0, R.id.mCardView).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("yes", intent.getStringExtra("saved"));
        preview = Robolectric.buildActivity(WAStatusPreviewActivity.class, intent).setup().get();
        assertEquals(View.GONE, preview.findViewById(R.id.mImgSave).getVisibility());
    }

    @Test
    public void everyFifthCardTapAttemptsTheInterstitialAndTheTapStillOpensThePreview() throws Exception {
        // Set before granted() opens the activity, so the start reads the new value.
        com.ellevan.downloader.whatsappstory.statussavar.activities.SplashActivity.firstLaunch = false;
        granted("a.png");
        for (int tap = 1; tap <= 5; tap++) {
            card(0, 0, R.id.mCardView).performClick();
            assertEquals(WAStatusPreviewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // AdCounter counts taps modulo five: 1, 2, 3, 4 and then 0 on the fifth tap.
            assertEquals(tap % 5, common.AdCounter.count);
            // Nothing is held, so the fifth tap starts loading the interstitial.
            assertEquals(tap == 5, ads.manager.AdManager.getInstance().adLoading);
        }
        // After idling, no further activity is started and main does not finish, so the ad attempt
        // leaves the user on the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void videoPreviewPlaysTheVideoPathAndBackGoesBack() throws Exception {
        // Device.setUp returns the status folder, so path points at b.mp4 inside it.
        String path = new File(Device.setUp("com.whatsapp", Device.WA_STATUSES, "b.mp4"), "b.mp4").getPath();
        WAStatusVideoPreviewActivity video = Robolectric.buildActivity(WAStatusVideoPreviewActivity.class,
                new Intent(Device.context(), WAStatusVideoPreviewActivity.class).putExtra("videoPath", path)).setup().get();
        ShadowVideoView view = shadowOf((VideoView) video.findViewById(R.id.mVideoView));
        assertEquals(path, view.getVideoPath());
        // START is the state ShadowVideoView records once start() has been called, so the activity
        // plays the video as soon as it opens.
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
        video.findViewById(R.id.mImgBack).performClick();
        assertTrue(video.isFinishing());
    }
}
