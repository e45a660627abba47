package ads.manager;

import android.util.Log;

/**
 * Attached to every adaptive banner created by AdManager.loadAdaptiveBanner. Load failures are
 * logged, and each notification is guarded by a null check.
 */
public final class BannerAdListener extends y3.c_2 {

    public final NativeAdCallback callback = null;

    @Override
    public void b() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void d(y3.j_2 loadAdError) {
        Log.e("AdmobAdManager", "adevent onAdFailedAdaptiveBanner: + adexBanner " + loadAdError.toString());
        if (callback != null) {
            callback.onAdFailed();
        }
        Log.e("AdmobAdManager", "onAdFailedAdaptiveBanner: " + loadAdError.toString());
    }

    @Override
    public void h() {
        if (callback != null) {
            callback.onAdOpened();
        }
    }
}
