package ads.manager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Handed to NativeAdLoadedListenerWrapper in loadNativeAd; it only stores the manager and the caller's callback.
 */
public final class NativeAdCallbackHolder implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final NativeAdCallback callback;

    public NativeAdCallbackHolder(AdManager adManager, NativeAdCallback nativeAdCallback) {
        this.adManager = adManager;
        this.callback = nativeAdCallback;
    }
}
