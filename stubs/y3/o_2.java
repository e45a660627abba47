// Stand-in for the Google Mobile Ads video controller's callbacks: a base class with an empty event, no network.
package y3;

/** Holds the video callbacks base class. */
public final class o_2 {
    private o_2() {
    }

    /** Video events; each does nothing unless overridden. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
