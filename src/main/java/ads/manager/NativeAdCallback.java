/*
 * Receives a native ad's failure, load and open events.
 */
package ads.manager;

public interface NativeAdCallback {
    void onAdFailed();

    void onAdLoaded();

    void onAdOpened();
}
