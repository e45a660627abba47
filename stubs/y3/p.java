// Stand-in for the Google Mobile Ads native ad options and their builder: holds one flag, no network.
package y3;

/** Native ad options, built from a_2. */
public final class p {
    public final boolean a;

    public p(a_2 builder) {
        this.a = builder.a;
    }

    /** The options builder. */
    public static final class a_2 {
        public boolean a;

        public a_2() {
        }
    }
}
