// Stand-in for the Google Mobile Ads load error: the error every stand-in load answers with, no network.
package y3;

/** An ad load error: field a is the code, field b the message. */
public class j_2 extends a_2 {
    /** The code of the "no fill" answer. */
    public static final int NO_FILL = 3;

    public j_2(int code, String message) {
        super(code, message);
    }

    /** The answer of every stand-in load: no ad to show. */
    public static j_2 noFill() {
        return new j_2(NO_FILL, "No fill.");
    }
}
