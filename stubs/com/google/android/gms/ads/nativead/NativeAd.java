// Stand-in for the Google Mobile Ads native ad: never loaded by the stand-in loader, no network.
package com.google.android.gms.ads.nativead;

/** A native ad. */
public class NativeAd {
    /** Callbacks that receive a loaded native ad. */
    public interface OnNativeAdLoadedListener {
    }
}
