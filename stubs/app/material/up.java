// Stand-in for a Google Mobile Ads internal: a request builder holding test device ids, no network.
package app.material;

import java.util.LinkedHashSet;
import java.util.Set;

/** A request builder; d is the set of test device ids. */
public final class up {
    public final Set<String> d = new LinkedHashSet<>();

    public up() {
    }
}
