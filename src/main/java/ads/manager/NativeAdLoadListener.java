package ads.manager;

import android.util.Log;

/**
 * Forwards only load failures, and only when the callback is not null; the other events do
 * nothing.
 */
public final class NativeAdLoadListener extends y3.c_2 {
    public final NativeAdCallback callback;

    public NativeAdLoadListener(NativeAdCallback nativeAdCallback) {
        this.callback = nativeAdCallback;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d(y3.j_2 loadAdError) {
        NativeAdCallback nativeAdCallback = this.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdFailed();
        }
        Log.e("AdmobAdManager", "onAdFailedToLoadNative:" + loadAdError.a);
    }

    @Override
    public final void h() {
    }
}
