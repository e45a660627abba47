// Stand-in for a Google Mobile Ads internal: wraps the ad listener a native ad loader answers, no network.
package app.material;

import y3.c_2;

/** Wraps the ad listener registered on a native ad loader. */
public final class om {
    public final c_2 listener;

    public om(c_2 listener) {
        this.listener = listener;
    }
}
