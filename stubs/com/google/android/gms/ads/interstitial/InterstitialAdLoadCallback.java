// Stand-in for the Google Mobile Ads interstitial load callback: the two answers of a load, no network.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** The answer to an interstitial load; each method does nothing unless overridden. */
public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The load gave an ad (an InterstitialAd). */
    public void onAdLoaded(Object ad) {
    }
}
