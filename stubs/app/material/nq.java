// Stand-in for a Google Mobile Ads internal: wraps video options, no network.
package app.material;

import com.google.android.gms.ads.VideoOptions;

/** Wraps video options. */
public final class nq {
    public final VideoOptions options;

    public nq(VideoOptions options) {
        this.options = options;
    }
}
