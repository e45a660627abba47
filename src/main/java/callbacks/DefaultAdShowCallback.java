/*
 * One shared instance serves every caller, since onAdDismissed does nothing and there is no state
 * to keep apart.
 */
package callbacks;

import ads.manager.AdManager;

/**
 * The callback for interstitials shown after the preview has already started: there is nothing
 * left to do once the ad is dismissed.
 */
public final class DefaultAdShowCallback implements AdManager.AdShowCallback {
    public static final DefaultAdShowCallback INSTANCE = new DefaultAdShowCallback();

    @Override
    public void onAdDismissed() {
    }
}
