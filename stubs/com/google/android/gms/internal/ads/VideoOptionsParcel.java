// Stand-in for a Google Mobile Ads internal: wraps video options, no network.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

/** Wraps video options. */
public final class VideoOptionsParcel {
    public final VideoOptions options;

    public VideoOptionsParcel(VideoOptions options) {
        this.options = options;
    }
}
