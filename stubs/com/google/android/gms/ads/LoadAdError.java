// Stand-in for the Google Mobile Ads load error: the error every stand-in load answers with, no network.
package com.google.android.gms.ads;

/** An ad load error: a code and a message. */
public class LoadAdError extends AdError {
    /** The code of the "no fill" answer. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer of every stand-in load: no ad to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.");
    }
}
