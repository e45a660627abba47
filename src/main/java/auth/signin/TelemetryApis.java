package auth.signin;

/**
 * One feature named CLIENT_TELEMETRY, also exposed as a one-element array holding the same
 * instance.
 */
public final class TelemetryApis {
    public static final p4.d_2 CLIENT_TELEMETRY;
    public static final p4.d_2[] CLIENT_TELEMETRY_ALL;

    static {
        p4.d_2 feature = new p4.d_2("CLIENT_TELEMETRY");
        CLIENT_TELEMETRY = feature;
        CLIENT_TELEMETRY_ALL = new p4.d_2[]{feature};
    }
}
