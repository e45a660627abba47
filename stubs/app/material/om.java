// Stand-in for a Google Mobile Ads internal: wraps the ad listener a native ad loader answers, no network.
package app.material;

import com.google.android.gms.ads.AdListener;

/** Wraps the ad listener registered on a native ad loader. */
public final class om {
    public final AdListener listener;

    public om(AdListener listener) {
        this.listener = listener;
    }
}
