package ads.manager;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached to the interstitial just before it shows. onAdDismissedFullScreenContent() clears the
 * state and preloads the next ad; onAdFailedToShowFullScreenContent() clears it without
 * reloading. Both notify the caller.
 */
public final class InterstitialReloadCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final String adUnitId;
    public final AdManager.AdShowCallback callback;
    public final AdManager manager;

    public InterstitialReloadCallback(
            AdManager adManager, AdManager.AdShowCallback adShowCallback, Activity activity, String adUnitId) {
        this.manager = adManager;
        this.callback = adShowCallback;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Dialog dialog = this.manager.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }

        AdManager adManager = this.manager;
        // The flags and the held ad must be cleared before loadInterstitial, which returns at once
        // while an ad is held or adLoading is true.
        adManager.adLoaded = false;
        adManager.adLoading = false;
        adManager.adLoadFailed = false;

        adManager.interstitialAd = null;

        // Reload the interstitial ad
        adManager.loadInterstitial(this.activity, this.adUnitId);

        // Notify the callback that the ad has been dismissed
        this.callback.onAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Dialog dialog = this.manager.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.manager.progressDialog.dismiss();
        }

        AdManager adManager = this.manager;
        // There is no reload here, so the next load waits for a fifth showInterstitial call or a
        // direct loadInterstitial call.
        adManager.interstitialAd = null;
        adManager.adLoaded = false;
        adManager.adLoading = false;
        adManager.adLoadFailed = false;
        this.callback.onAdDismissed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
