// Stand-in for a Google Mobile Ads internal: a request built from up, no network.
package app.material;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A request; it keeps the builder's test device ids. */
public final class vp {
    public final Set<String> testDeviceIds;

    public vp(up builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new LinkedHashSet<>(builder.d));
    }
}
