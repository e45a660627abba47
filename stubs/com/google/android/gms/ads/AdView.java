// Stand-in for the Google Mobile Ads banner view: the ad view stand-in, no network.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner ad view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
