// Stand-in for a Google Mobile Ads internal: wraps native ad options, no network.
package app.material;

import y3.p;

/** Wraps native ad options. */
public final class nq {
    public final p options;

    public nq(p options) {
        this.options = options;
    }
}
