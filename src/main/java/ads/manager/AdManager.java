/*
 * Loads and shows AdMob ads through one shared AdManager: adaptive banners placed in a
 * FrameLayout, native ads reported to a NativeAdCallback, and one cached interstitial.
 * Interstitial state lives in interstitialAd and three flags. loadInterstitial sets adLoading, and
 * its load callback either stores the ad or marks failure. showInterstitial shows the ad only when
 * the shared counter reaches 5, attaching an InterstitialReloadCallback that clears the state and
 * reloads. Otherwise it calls onAdDismissed at once, and progressDialog is shared with
 * DialogShower and DialogDismisser.
 */
package ads.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdRequestParams;
import com.google.android.gms.internal.ads.AdRequestParamsBuilder;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import common.AdCounter;

public final class AdManager {

    /**
     * Public and non-final, so any code can replace or clear the instance that getInstance hands
     * out.
     */
    public static AdManager instance;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * These flags are written by loadInterstitial's callback and reset by the reload callbacks;
     * showInterstitial needs loaded, not failed and not loading.
     */
    public boolean adLoaded = false;
    public boolean adLoading = false;
    public boolean adLoadFailed = false;

    public interface AdShowCallback {
        public void onAdDismissed();
    }

    /**
     * Creates the instance on the first call and returns the stored one after that.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void loadAdaptiveBanner(Context context, FrameLayout bannerContainer, String adUnitId) {
        try {
            // When offline, nothing is added or requested and the container keeps its old views.
            if (isNetworkConnected(context)) {
                BaseAdView adView = new AdView(context);
                adView.setAdUnitId(adUnitId);
                // The old banner is removed first, so the new view ends up the container's only
                // child.
                bannerContainer.removeAllViews();
                bannerContainer.addView(adView);

                // The size must be set before loadAd and comes from the container width in dp.
                AdSize adSize = getAdaptiveBannerSize(context, bannerContainer);
                adView.setAdSize(adSize);

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);

                adView.setAdListener(new BannerAdListener());
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AdmobAdManager", "LoadAdaptiveBanner: " + e.toString());
        }
    }

    public void loadNativeAd(Context context, String adUnitId, NativeAdCallback nativeAdCallback) {
        // A null or empty ad unit id makes this a no-op, and no callback is made.
        if (!TextUtils.isEmpty(adUnitId)) {
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

            // Registered as the loaded-ad listener; NativeAdLoadListener below reports load
            // failures to the same callback.
            NativeAdCallbackHolder callbackHolder = new NativeAdCallbackHolder(this, nativeAdCallback);
            try {
                builder.loader.addNativeAdListener(new NativeAdLoadedListenerWrapper(callbackHolder));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }

            NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(nativeAdCallback);
            try {
                builder.loader.setAdListener(new AdListenerWrapper(nativeAdLoadListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.startMuted = true;

            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                builder.loader.setNativeAdOptions(
                        new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }

            AdLoader adLoader = builder.build();

            AdRequestParamsBuilder requestBuilder = new AdRequestParamsBuilder();
            // Registers one fixed test device id on the request.
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");

            AdRequestParams adRequest = new AdRequestParams(requestBuilder);
            try {
                // The request is converted for the loader's context and sent; a RemoteException is
                // logged and the caller's callback is not told.
                adLoader.loader.loadAd(adLoader.requests.convert(adLoader.context, adRequest));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }
    }

    public AdSize getAdaptiveBannerSize(Context context, FrameLayout bannerContainer) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth is 0 before the container is laid out, and then the full screen width in pixels
        // is used.
        float adWidthPixels = bannerContainer.getWidth();

        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels to dp, truncated: 1080 px at density 3 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        Resources resources;
        DisplayMetrics screenMetrics;
        int screenHeightDp;
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded: 2340 px at density 3 gives 780.
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // -1 means the screen height could not be read, so the preset AdSize.INVALID is used
            // instead.
            screenHeightDp = -1;
        }

        AdSize size;
        if (screenHeightDp == -1) {
            size = AdSize.INVALID;
        } else {
            // Height is capped at 15% of the screen height (at most 90) and is at least 50.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int adHeight;
            // The width band picks the height: for 360 dp, 360/320*50 = 56.25 rounds to 56; for
            // 700 dp, 700/728*90 rounds to 87.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // With a 780 dp screen the cap is min(90, 117) = 90, so 56 stays 56; a 200 dp width
            // gives 31, which is raised to 50.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            size = new AdSize(adWidth, adHeight);
        }
        // In the -1 case this sets adaptive on the static instance AdSize.INVALID itself.
        size.adaptive = true;
        return size;
    }

    public void loadInterstitial(Context context, String adUnitId) {
        // Allows one load at a time and one cached ad; calls made while loading or while holding
        // an ad do nothing.
        if (interstitialAd == null && !adLoading) {
            adLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            // The result arrives asynchronously, and until then adLoading stays true, so
            // showInterstitial will not show.
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adLoading = false;
                    Log.d("AdmobAdManager", "dsds onAdFailedToLoad: " + loadAdError.message);
                    adLoaded = false;
                    // adLoadFailed blocks showing, while interstitialAd stays null, so the next
                    // due showInterstitial starts another load.
                    adLoadFailed = true;
                    adLoading = false;
                }

                @Override
                public void onAdLoaded(Object interstitialAd) {
                    InterstitialAd ad = (InterstitialAd) interstitialAd;
                    Log.d("AdmobAdManager", "dsds onAdLoaded: ");
                    adLoaded = true;
                    adLoadFailed = false;
                    adLoading = false;
                    AdManager.this.interstitialAd = ad;
                }
            });
        }
    }

    public void showInterstitial(final Activity activity, String adUnitId, final AdShowCallback callback) {
        // AdCounter.count is shared static state; each call adds one, and only the call that
        // reaches 5 resets it and may show an ad, so from 0 the first four calls go straight to
        // the callback.
        AdCounter.count++;
        Log.e("adnumber", "" + AdCounter.count);

        if (AdCounter.count == 5) {
            AdCounter.count = 0;

            if (interstitialAd != null) {
                // An ad that is held but not marked ready falls through to the immediate callback
                // without reloading.
                if (adLoaded && !adLoadFailed && !adLoading) {
                    // If the interstitial is loaded and not loading, show it with the callback.
                    interstitialAd.setFullScreenContentCallback(new InterstitialReloadCallback(this, callback, activity, adUnitId));
                    // Returns without calling back; the callback set above calls onAdDismissed
                    // when the ad closes or fails to show.
                    interstitialAd.show(activity);
                    return;
                }
            } else {
                // If the interstitial is not loaded, start loading it.
                if (!TextUtils.isEmpty(adUnitId)) {
                    // Nothing is shown on this turn; once loaded, the ad waits until the counter
                    // next reaches 5.
                    loadInterstitial(activity, adUnitId);
                }
            }
        }

        // Reached whenever no ad was shown, so the caller continues at once.
        callback.onAdDismissed();
    }
}
