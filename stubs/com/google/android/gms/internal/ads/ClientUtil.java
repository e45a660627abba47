// Stand-in for a Google Mobile Ads internal: a shared value the ad size code reads and does not use, no network.
package com.google.android.gms.internal.ads;

/** A shared value; see ClientSingletons.util. */
public final class ClientUtil {
    public ClientUtil() {
    }
}
