// Stand-in for a Google Mobile Ads internal: wraps the native ad callbacks registered on a loader, no network.
package app.material;

import i4.b_2;

/** Wraps the callbacks that would receive a loaded native ad; the stand-in never loads one. */
public final class h30 {
    public final b_2.c_2 callbacks;

    public h30(b_2.c_2 callbacks) {
        this.callbacks = callbacks;
    }
}
