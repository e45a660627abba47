// Stand-in for the Google Mobile Ads interstitial ad: loads answer "no fill", showing shows nothing, no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * An interstitial ad. Every load answers "no fill", so the stand-in never hands one out; one made
 * directly shows nothing: it reports shown, then dismissed.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Loads an interstitial: posts the "no fill" failure to the load callback. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        // Unlike the SDK, no ad is ever loaded: every load fails with no fill.
        if (loadCallback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Sets the callback of the full-screen events. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts shown, then dismissed, to the callback set now, if any. */
    public void show(Activity activity) {
        // The SDK shows a full-screen ad until the user closes it; here both events arrive at
        // once.
        final FullScreenContentCallback current = callback;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.onAdShowedFullScreenContent();
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}
