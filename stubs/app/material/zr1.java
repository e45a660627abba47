// Stand-in for a Google Mobile Ads internal: a shared value the ad size code reads and does not use, no network.
package app.material;

/** A shared value; see v80.b. */
public final class zr1 {
    public zr1() {
    }
}
