/*
 * Exercises the back-key dialogs, the drawer items and the splash update dialog on
 * WhatsAppMainActivity and WhatsAppBusinessMainActivity. Helpers start a screen, press back and
 * return the bottom-sheet dialog it showed, or open the drawer, tap a row and return the intent
 * that row started. Which back dialog appears depends on shared state. The ONLY_FIRST_TIME_RATE
 * flag in story_SharedPreference chooses between the rate and exit dialogs, and a native ad held
 * by AdManager brings up the ad sheet instead. Turning on activity checks makes unregistered
 * intents fail to start, which is how the store fallbacks are reached.
 */
package com.ellevan.downloader.whatsappstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import ads.manager.AdManager;
import app.dialog.ExitDialog;
import app.dialog.RateDialog;

import com.ellevan.downloader.whatsappstory.statussavar.activities.PolicyScreen;
import com.ellevan.downloader.whatsappstory.statussavar.activities.SplashActivity;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppBusinessMainActivity;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * The store intent data the rate and update actions are expected to open, built from the test
     * application's package name.
     */
    static final String MARKET = "market://details?id=" + Device.context().getPackageName();
    static final Class<?>[] SCREENS = {WhatsAppMainActivity.class, WhatsAppBusinessMainActivity.class};

    @Before
    public void setUp() {
        Device.reset();
    }

    static Activity start(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name has to match the one the app reads the rate flag
        // from.
        return Device.context().getSharedPreferences("story_SharedPreference", 0);
    }

    /** The back key, as the device delivers it to an activity or a dialog. */
    static void pressBack(Window.Callback window) {
        // The platform's Activity and Dialog handle back on the key-up that follows a tracked
        // key-down, so both events are sent.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Presses back and returns the dialog it shows, after the looper has run its show listener. */
    static Dialog back(Activity screen) {
        pressBack(screen);
        // Without this idle the sheet would not yet be expanded when its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Every back dialog must be a fully expanded bottom sheet, found through the material
        // library's design_bottom_sheet container.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)).state);
        return dialog;
    }

    static void noStoreApp() {
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the store app counts as absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** Opens the drawer, taps item row, checks it closed again and returns what the item started. */
    static Intent drawerItem(Activity screen, int row) {
        DrawerLayout drawer = screen.findViewById(R.id.mDrawerLayout);
        screen.findViewById(R.id.mIvDrawer).performClick();
        // mIvDrawer must open the drawer, and tapping an item must close it, before the started
        // intent is read.
        assertTrue(drawer.isOpen());
        ((NavigationView) screen.findViewById(R.id.mNavView)).getChildAt(row).performClick();
        assertFalse(drawer.isOpen());
        // Returns null when the item started nothing; the failed-share case relies on this.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void drawerRateShareAndPolicyOnBothScreensReachedFromTheLauncher() {
        // Cancelling the splash's update dialog starts the main screen, which is the first screen
        // the loop builds.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.mImgCancel).performClick();
        for (int i = 0; i < 2; i++) {
            // Each round builds its screen from the intent the previous screen started: round 0
            // from the splash, round 1 from the mIWpB tap at the end of round 0.
            screen = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class),
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            Intent rate = drawerItem(screen, 0);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(MARKET, rate.getDataString());

            Intent chooser = drawerItem(screen, 1);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // Share goes through a chooser that wraps an ACTION_SEND plain-text intent.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(screen.getString(R.string.app_name_1), share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                    "https://play.google.com/store/apps/details?id=" + screen.getPackageName()));

            Intent policy = drawerItem(screen, 2);
            assertEquals(PolicyScreen.class.getName(), policy.getComponent().getClassName());
            Activity policyScreen = Robolectric.buildActivity(PolicyScreen.class, policy).setup().get();
            assertEquals(screen.getString(R.string.privacy_policy_text),
                    ((TextView) policyScreen.findViewById(R.id.mTvPolicy)).getText().toString());
            policyScreen.findViewById(R.id.mImgBack).performClick();
            assertTrue(policyScreen.isFinishing());

            // Starts the business screen for the second round.
            screen.findViewById(R.id.mIWpB).performClick();
        }
    }

    @Test
    public void rateUsFallsBackToTheWebStoreAndAFailedShareIsSwallowed() {
        for (Class<?> type : SCREENS) {
            Activity screen = start(type);
            // Turned on after start, so the screen itself still launches; from here on only
            // intents with a registered ResolveInfo can start.
            noStoreApp();
            String web = "http://play.google.com/store/apps/details?id=" + screen.getPackageName();
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            // Only the web store page gets a resolver, so rate falls back to it while share has
            // nothing to start.
            shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
            assertEquals(web, drawerItem(screen, 0).getDataString());
            // The share start fails with no resolver, and the failure does not escape the click;
            // nothing is recorded as started.
            assertNull(drawerItem(screen, 1));
        }
    }

    @Test
    public void firstBackShowsRateDialogWhoseRateExitAndCancelWorkOnBothScreens() {
        for (Class<?> type : SCREENS) {
            // Clears the flag each round so that the first back on the second screen type also
            // shows the rate dialog.
            prefs().edit().clear().commit();
            Activity screen = start(type);
            Dialog rate = back(screen);
            assertTrue(rate instanceof RateDialog);
            // Cancel only closes the dialog: the screen keeps running and nothing starts.
            rate.findViewById(R.id.mTvmRateDialogCancel).performClick();
            assertFalse(rate.isShowing());
            assertFalse(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());

            rate = back(screen);
            // Exit closes the dialog and finishes the screen.
            rate.findViewById(R.id.mTvExit).performClick();
            assertFalse(rate.isShowing());
            assertTrue(screen.isFinishing());

            // A new screen is needed because the previous one is finishing.
            screen = start(type);
            rate = back(screen);
            rate.findViewById(R.id.mTvRate).performClick();
            assertEquals(MARKET, shadowOf(screen).getNextStartedActivity().getDataString());
            // Rating stores the flag, so later backs show the exit dialog instead.
            assertTrue(prefs().getBoolean("ONLY_FIRST_TIME_RATE", false));
            assertFalse(rate.isShowing());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void rateWithoutAStoreAppToastsAndStillStoresTheFlag() {
        Activity screen = start(WhatsAppMainActivity.class);
        noStoreApp();
        Dialog rate = back(screen);
        rate.findViewById(R.id.mTvRate).performClick();
        // When no store activity resolves, rate shows a long toast, yet it still sets the flag and
        // closes the dialog.
        assertEquals("Unable to find App", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(prefs().getBoolean("ONLY_FIRST_TIME_RATE", false));
        assertFalse(rate.isShowing());
    }

    @Test
    public void onceRatedBackShowsExitDialogOnBothScreens() {
        // Set once for both screens; neither cancel nor exit on the exit dialog clears it.
        prefs().edit().putBoolean("ONLY_FIRST_TIME_RATE", true).commit();
        for (Class<?> type : SCREENS) {
            Activity screen = start(type);
            Dialog exit = back(screen);
            assertTrue(exit instanceof ExitDialog);
            exit.findViewById(R.id.mRlCancel).performClick();
            assertFalse(exit.isShowing());
            assertFalse(screen.isFinishing());

            exit = back(screen);
            exit.findViewById(R.id.mTvExit).performClick();
            assertFalse(exit.isShowing());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backWithAHeldNativeAdShowsTheAdSheetWhoseExitFinishesOnBothScreens() {
        for (Class<?> type : SCREENS) {
            Activity screen = start(type);
            // Although the rate flag is unset, a held native ad makes back show the ad sheet
            // rather than the rate or exit dialog.
            AdManager.getInstance().nativeAd = new com.google.android.gms.ads.nativead.NativeAd();
            Dialog sheet = back(screen);
            assertFalse(sheet instanceof RateDialog || sheet instanceof ExitDialog);
            sheet.findViewById(R.id.mTvExit).performClick();
            assertFalse(sheet.isShowing());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void splashUpdateOpensTheStoreAndBackOnlyDismisses() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        // Update opens the store and closes the dialog but leaves the splash running.
        update.findViewById(R.id.mTvUpdate).performClick();
        assertEquals(MARKET, shadowOf(splash).getNextStartedActivity().getDataString());
        assertFalse(update.isShowing());
        assertFalse(splash.isFinishing());

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        update = ShadowDialog.getLatestDialog();
        // Back on the dialog only dismisses it; the splash neither finishes nor starts anything.
        pressBack(update);
        assertFalse(update.isShowing());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        noStoreApp();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvUpdate).performClick();
        assertEquals("Unable to find App", ShadowToast.getTextOfLatestToast());
        // The splash's toast is LENGTH_SHORT, unlike the rate dialog's LENGTH_LONG.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertFalse(splash.isFinishing());
    }
}
