/*
 * Implements NativeAdCallback with log lines only: failures at error level, loads and opens at
 * debug level, all under the AdmobAdManager tag that AdsTest counts.
 */
package app.material;

import android.util.Log;

import ads.manager.NativeAdCallback;

/** Native ad events of both main screens; each is only logged. */
public final class MainNativeAdCallback implements NativeAdCallback {
    @Override
    public void onAdFailed() {
        Log.e("AdmobAdManager", "onAdFailed: native");
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdmobAdManager", "onAdLoaded: native");
    }

    @Override
    public void onAdOpened() {
        Log.d("AdmobAdManager", "onAdOpened: native");
    }
}
