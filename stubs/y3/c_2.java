// Stand-in for the Google Mobile Ads ad listener: the events a caller can override, no network.
package y3;

/** Ad events; every method does nothing unless overridden. */
public abstract class c_2 {
    /** The ad loaded. */
    public void b() {
    }

    /** The ad failed to load. */
    public void d(j_2 error) {
    }

    /** The ad opened. */
    public void h() {
    }
}
