// Stand-in for an ad-SDK internal: the shared HTTP configuration.
package core;

import app.material.HttpConfig;

public final class CoreProviders {
    public static final HttpConfig httpConfig = new HttpConfig();

    private CoreProviders() {
    }
}
