// Stand-in for the Google Mobile Ads ad listener: the events a caller can override, no network.
package com.google.android.gms.ads;

/** Ad events; every method does nothing unless overridden. */
public abstract class AdListener {
    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad opened. */
    public void onAdOpened() {
    }
}
