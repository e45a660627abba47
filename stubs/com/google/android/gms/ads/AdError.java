// Stand-in for the Google Mobile Ads ad error: a code and a message, no network.
package com.google.android.gms.ads;

/** An ad error: a code and a message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
