// Stand-in for the Google Mobile Ads full-screen content callback: events a caller can override, no network.
package app.material;

/** Full-screen ad events; every method does nothing unless overridden. */
public abstract class m50 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c() {
    }

    /** The ad was shown. */
    public void d() {
    }
}
