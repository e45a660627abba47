// Stand-in for a Google Mobile Ads internal: a request built from AdRequestParamsBuilder, no network.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A request; it keeps the builder's test device ids. */
public final class AdRequestParams {
    public final Set<String> testDeviceIds;

    public AdRequestParams(AdRequestParamsBuilder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new LinkedHashSet<>(builder.testDeviceIds));
    }
}
