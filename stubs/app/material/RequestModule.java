// Stand-in for an ad-SDK internal: the per-request parts the signals module is wired from.
package app.material;

import android.os.Bundle;

import java.util.List;

/** Holds the request's parameters. */
public final class RequestModule {
    public final Params params;

    public RequestModule(Params params) {
        this.params = params;
    }

    /** The signal names asked for and the request extras (read for "ms"). */
    public static final class Params {
        public final List<String> names;
        public final Bundle extras;

        public Params(List<String> names, Bundle extras) {
            this.names = names;
            this.extras = extras;
        }
    }
}
