// Stand-in for an ad-SDK internal: the shared fetch and URL configurations.
package common;

import app.material.FetchConfig;
import app.material.UrlConfig;

public final class SharedProviders {
    public static final FetchConfig fetchConfig = new FetchConfig();
    public static final UrlConfig urlConfig = new UrlConfig();

    private SharedProviders() {
    }
}
