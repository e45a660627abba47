// Stand-in for a Google Mobile Ads internal: wraps the ad listener a native ad loader answers, no network.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/** Wraps the ad listener registered on a native ad loader. */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
