// Stand-in for the Google Mobile Ads internal video controller: no video, no network.
package com.google.android.gms.internal.ads;

/** A video controller; the stand-in has nothing to control. */
public final class InternalVideoController {
    public InternalVideoController() {
    }
}
