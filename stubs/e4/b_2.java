// Stand-in for the Google Mobile Ads interstitial load callback: the two answers of a load, no network.
package e4;

import com.google.android.gms.ads.LoadAdError;

/** The answer to an interstitial load; each method does nothing unless overridden. */
public abstract class b_2 {
    /** The load failed. */
    public void a(LoadAdError error) {
    }

    /** The load gave an ad (an a_2). */
    public void b(Object ad) {
    }
}
