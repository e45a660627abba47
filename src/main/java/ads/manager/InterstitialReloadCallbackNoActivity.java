/*
 * A full-screen content callback for an interstitial that reports to the fixed
 * DefaultAdShowCallback instead of a caller-supplied callback. On dismissal it closes the shared
 * progress dialog, resets the manager's flags and ad, and starts loading the next interstitial for
 * the stored activity and ad unit. It then calls onAdDismissed. On a failure to show it does the
 * same reset but does not reload.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.DefaultAdShowCallback;

public final class InterstitialReloadCallbackNoActivity extends FullScreenContentCallback {

    public final Activity activity;
    public final String adUnitId;
    public final AdManager.AdShowCallback callback;
    public final AdManager manager;

    public InterstitialReloadCallbackNoActivity(AdManager adManager, Activity activity, String adUnitId) {
        this.manager = adManager;
        // The callback is fixed here, since the constructor takes no callback parameter.
        this.callback = DefaultAdShowCallback.INSTANCE;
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
        adManager.adLoaded = false;
        adManager.adLoading = false;
        adManager.adLoadFailed = false;

        // The ad must be null before loadInterstitial, which does nothing while interstitialAd is
        // set or adLoading is true.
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
