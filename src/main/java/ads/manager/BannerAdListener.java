/*
 * A banner AdListener that logs load failures and forwards load, failure and open events to a
 * NativeAdCallback when one is set.
 */
package ads.manager;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    /**
     * As declared this is always null, so only the failure logging has any effect.
     */
    public final NativeAdCallback callback = null;

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdmobAdManager", "adevent onAdFailedAdaptiveBanner: + adexBanner " + loadAdError.toString());
        if (callback != null) {
            callback.onAdFailed();
        }
        Log.e("AdmobAdManager", "onAdFailedAdaptiveBanner: " + loadAdError.toString());
    }

    @Override
    public void onAdOpened() {
        if (callback != null) {
            callback.onAdOpened();
        }
    }
}
