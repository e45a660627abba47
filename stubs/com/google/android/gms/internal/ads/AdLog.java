// Stand-in for the Google Mobile Ads logging helper: writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Logs ad messages. */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    /** Logs a warning. */
    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
