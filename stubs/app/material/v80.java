// Stand-in for a Google Mobile Ads internal: holds the shared zr1 value, no network.
package app.material;

/** Holds the shared value b. */
public final class v80 {
    public static final zr1 b = new zr1();

    private v80() {
    }
}
