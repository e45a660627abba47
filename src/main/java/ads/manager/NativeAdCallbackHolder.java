package ads.manager;

/**
 * Handed to h30 in loadNativeAd; it only stores the manager and the caller's callback.
 */
public final class NativeAdCallbackHolder implements i4.b_2.c_2 {
    public final AdManager adManager;
    public final NativeAdCallback callback;

    public NativeAdCallbackHolder(AdManager adManager, NativeAdCallback nativeAdCallback) {
        this.adManager = adManager;
        this.callback = nativeAdCallback;
    }
}
