/*
 * Holds the CLIENT_TELEMETRY feature constant and a one-element array that contains that same
 * instance.
 */
package auth.signin;

import com.google.android.gms.common.Feature;

public final class TelemetryApis {
    public static final Feature CLIENT_TELEMETRY;
    public static final Feature[] CLIENT_TELEMETRY_ALL;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY");
        CLIENT_TELEMETRY = feature;
        CLIENT_TELEMETRY_ALL = new Feature[]{feature};
    }
}
