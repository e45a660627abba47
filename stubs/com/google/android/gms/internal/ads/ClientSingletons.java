// Stand-in for a Google Mobile Ads internal: holds the shared ClientUtil, no network.
package com.google.android.gms.internal.ads;

/** Holds the shared value util. */
public final class ClientSingletons {
    public static final ClientUtil util = new ClientUtil();

    private ClientSingletons() {
    }
}
