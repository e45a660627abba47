// Stand-in for the Google Mobile Ads logging helper: writes to android.util.Log.
package d4;

import android.util.Log;

/** Logs ad messages. */
public final class g1_2 {
    private static final String TAG = "Ads";

    private g1_2() {
    }

    /** Logs a warning. */
    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
