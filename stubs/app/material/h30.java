// Stand-in for a Google Mobile Ads internal: wraps the native ad callbacks registered on a loader, no network.
package app.material;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps the callbacks that would receive a loaded native ad; the stand-in never loads one. */
public final class h30 {
    public final NativeAd.OnNativeAdLoadedListener callbacks;

    public h30(NativeAd.OnNativeAdLoadedListener callbacks) {
        this.callbacks = callbacks;
    }
}
