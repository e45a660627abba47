// Stand-in for a Google Mobile Ads internal: wraps the native ad callbacks registered on a loader, no network.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps the callbacks that would receive a loaded native ad; the stand-in never loads one. */
public final class NativeAdLoadedListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener callbacks;

    public NativeAdLoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener callbacks) {
        this.callbacks = callbacks;
    }
}
