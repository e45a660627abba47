/*
 * Robolectric tests of the ad flow on a 392 by 851 dp xxhdpi screen, driven through the real
 * activities and the AdManager singleton. Device.reset runs before each test. The helpers count
 * AdmobAdManager log lines, drain the main looper, and build a video preview activity to act as
 * host. The shared callback only counts calls, so the assertions on calls show when onAdDismissed
 * was reached.
 */
package com.ellevan.downloader.whatsappstory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;


import ads.manager.*;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ellevan.downloader.whatsappstory.statussavar.activities.*;
import common.AdCounter;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w392dp-h851dp-xxhdpi")
public class AdsTest {
    int calls;
    /**
     * calls starts at 0 in every test, since JUnit makes a new test instance for each method.
     */
    final AdManager.AdShowCallback callback = () -> calls++;
    final ConnectivityManager net = Device.context().getSystemService(ConnectivityManager.class);

    @Before
    public void setUp() {
        Device.reset();
    }

    static long logs(String text) {
        // A line counts when its message contains the text anywhere, so a prefix such as
        // onAdFailedAdaptiveBanner: matches whatever detail follows it.
        return ShadowLog.getLogsForTag("AdmobAdManager").stream().filter(l -> l.msg.contains(text)).count();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so posted ad callbacks are delivered before
        // the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity preview() {
        return Robolectric.buildActivity(WAStatusVideoPreviewActivity.class).setup().get();
    }

    @Test
    public void screensLoadBannerAndNativeOnlyOnline() throws Exception {
        // Setting firstLaunch to false up front treats the first-launch interstitial preload as
        // already done for this test.
        SplashActivity.firstLaunch = false;
        for (boolean online : new boolean[] {true, false}) {
            // The first pass keeps Robolectric's default network; the second removes it, and the
            // removal holds for every screen in that pass.
            if (!online) shadowOf(net).setActiveNetworkInfo(null);
            for (Class<? extends Activity> screen : java.util.List.of(WhatsAppMainActivity.class,
                    WhatsAppBusinessMainActivity.class, WAStatusVideoPreviewActivity.class)) {
                ShadowLog.clear();
                FrameLayout box = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.adViewContainer);
                idle();
                // Online, each screen adds one banner view to its container and logs two adaptive
                // banner failures; offline, nothing is added and nothing is logged.
                assertEquals(online ? 1 : 0, box.getChildCount());
                if (online) assertEquals("392x61", ((com.google.android.gms.ads.BaseAdView) box.getChildAt(0)).adSize.toString());
                assertEquals(online ? 2 : 0, logs("onAdFailedAdaptiveBanner: "));
                // Only the two main screens load a native ad; the video preview screen is expected
                // to log none.
                assertEquals(online && screen != WAStatusVideoPreviewActivity.class ? 1 : 0, logs("onAdFailed: native"));
            }
        }
        // None of the six launches is expected to raise a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void adaptiveSizeFollowsTheBandsAndTheClamp() {
        Activity a = preview();
        FrameLayout box = new FrameLayout(a);
        // Each box is the dp width times 3, the xxhdpi density, so 800x90 is asked of a 2400 px
        // box. The 392 entry uses a 0 px box and expects the screen's own 392 dp width.
        String[] sizes = {"392x61", "800x90", "700x87", "640x81", "600x77", "500x68", "300x50"};
        for (String s : sizes) {
            int dp = s.startsWith("392") ? 0 : Integer.parseInt(s.split("x")[0]);
            box.layout(0, 0, dp * 3, 1);
            assertEquals(s, AdManager.getInstance().getAdaptiveBannerSize(a, box).toString());
        }
        // With the screen height cut to 400 dp, the same 2400 px box is expected to give height 60
        // instead of 90.
        RuntimeEnvironment.setQualifiers("+h400dp");
        box.layout(0, 0, 2400, 1);
        assertEquals("800x60", AdManager.getInstance().getAdaptiveBannerSize(a, box).toString());
    }

    @Test
    public void nativeFailureReachesTheCallbackUnlessTheIdIsEmpty() {
        int[] failed = {0};
        NativeAdCallback cb = new NativeAdCallback() {
            public void onAdFailed() { failed[0]++; }
            public void onAdLoaded() { fail(); }
            public void onAdOpened() { fail(); }
        };
        // An empty id must not reach the callback, while the configured native id fails exactly
        // once and logs the onAdFailedToLoadNative:3 line once.
        AdManager.getInstance().loadNativeAd(Device.context(), "", cb);
        idle();
        assertEquals(0, failed[0]);
        AdManager.getInstance().loadNativeAd(Device.context(), Device.context().getString(R.string.native_id), cb);
        idle();
        assertEquals(1, failed[0]);
        assertEquals(1, logs("onAdFailedToLoadNative:3"));
    }

    @Test
    public void firstConnectedStartPreloadsTheInterstitialOnce() throws Exception {
        NetworkInfo online = net.getActiveNetworkInfo();
        // The first start runs offline and must leave firstLaunch true; only the second, online
        // start clears it.
        shadowOf(net).setActiveNetworkInfo(null);
        Robolectric.buildActivity(WhatsAppMainActivity.class).setup();
        assertTrue(SplashActivity.firstLaunch);
        shadowOf(net).setActiveNetworkInfo(online);
        Robolectric.buildActivity(WhatsAppMainActivity.class).setup();
        assertFalse(SplashActivity.firstLaunch);
        AdManager m = AdManager.getInstance();
        // Device.waitFor is used rather than idle alone, because the preload runs off the main
        // thread.
        Device.waitFor(() -> m.adLoadFailed);
        assertFalse(m.adLoading);
        // Exactly one failed-load line shows that the interstitial was requested only once.
        assertEquals(1, logs("dsds onAdFailedToLoad: No fill."));
    }

    @Test
    public void showInterstitialShowsOnlyAHeldLoadedAd() {
        Activity a = preview();
        String id = a.getString(R.string.interstitial_id);
        AdManager m = AdManager.getInstance();
        m.interstitialAd = new InterstitialAd();
        // With count 4 this call is the fifth, so a show is attempted; an ad that is held but not
        // loaded is not shown, and the callback runs at once.
        AdCounter.count = 4;
        m.showInterstitial(a, id, callback);
        assertEquals(1, calls);
        assertFalse(m.adLoading);
        // Once adLoaded is set the callback is deferred: calls stays 1 until the looper runs, then
        // reaches 2 with the ad released and adLoadFailed set.
        m.adLoaded = true;
        AdCounter.count = 4;
        m.showInterstitial(a, id, callback);
        assertEquals(1, calls);
        idle();
        assertEquals(2, calls);
        assertNull(m.interstitialAd);
        assertTrue(m.adLoadFailed);
    }

    @Test
    public void loadInterstitialStartsOneLoadAtATime() {
        Activity a = preview();
        AdManager m = AdManager.getInstance();
        // Two loads in a row log only one failure, so the second call is ignored while the first
        // is in flight; with an ad already held, a third call starts no load.
        m.loadInterstitial(a, "id");
        m.loadInterstitial(a, "id");
        idle();
        assertEquals(1, logs("dsds onAdFailedToLoad"));
        m.interstitialAd = new InterstitialAd();
        m.loadInterstitial(a, "id");
        assertFalse(m.adLoading);
    }

    @Test
    public void reloadCallbacksClearTheStateDismissTheDialogAndReport() {
        Activity a = preview();
        AdManager m = AdManager.getInstance();
        // Rounds 0 and 1 use InterstitialReloadCallback and rounds 2 and 3 the no-activity
        // variant; even rounds dismiss and odd rounds fail to show.
        for (int i = 0; i < 4; i++) {
            FullScreenContentCallback cb = i < 2 ? new InterstitialReloadCallback(m, callback, a, "id")
                    : new InterstitialReloadCallbackNoActivity(m, a, "id");
            m.interstitialAd = new InterstitialAd();
            // Every flag is set true and a dialog is shown, so each round proves that the callback
            // clears them itself.
            m.adLoaded = m.adLoading = m.adLoadFailed = true;
            m.progressDialog = new ProgressDialog(a);
            m.progressDialog.show();
            boolean reload = i % 2 == 0;
            if (reload) cb.onAdDismissedFullScreenContent(); else cb.onAdFailedToShowFullScreenContent();
            assertFalse(m.progressDialog.isShowing());
            assertNull(m.interstitialAd);
            assertFalse(m.adLoaded || m.adLoadFailed);
            // Only a dismissal starts a new load, so adLoading is true for it, and after idle that
            // load's failure sets adLoadFailed.
            assertEquals(reload, m.adLoading);
            idle();
            assertEquals(reload, m.adLoadFailed);
        }
        // Only the two InterstitialReloadCallback rounds report to the shared callback; the
        // no-activity variant is never given one.
        assertEquals(2, calls);
    }
}
