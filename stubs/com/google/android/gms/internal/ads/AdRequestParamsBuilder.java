// Stand-in for a Google Mobile Ads internal: a request builder holding test device ids, no network.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** A request builder; testDeviceIds is the set of test device ids. */
public final class AdRequestParamsBuilder {
    public final Set<String> testDeviceIds = new LinkedHashSet<>();

    public AdRequestParamsBuilder() {
    }
}
