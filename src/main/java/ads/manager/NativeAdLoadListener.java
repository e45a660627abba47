/*
 * An AdListener for native ad loads that reports only failures: it calls onAdFailed on the
 * callback when one is present and logs the error code, and it ignores load and open events.
 */
package ads.manager;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadListener extends AdListener {
    public final NativeAdCallback callback;

    public NativeAdLoadListener(NativeAdCallback nativeAdCallback) {
        this.callback = nativeAdCallback;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdCallback nativeAdCallback = this.callback;
        // A null callback skips the notification, but the error code is still logged.
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdFailed();
        }
        Log.e("AdmobAdManager", "onAdFailedToLoadNative:" + loadAdError.code);
    }

    @Override
    public final void onAdOpened() {
    }
}
