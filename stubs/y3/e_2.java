// Stand-in for the Google Mobile Ads ad request and its builder: carries nothing, no network.
package y3;

/** An ad request, built from an empty builder. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request builder; it has nothing to set. */
    public static class a_2 {
        public a_2() {
        }
    }
}
