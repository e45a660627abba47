// Stand-in for an ad-SDK internal: the signals HTTP stage (no network); holds what it is given.
package app.material;

public final class HttpRequester {
    public final HttpConfig config;
    public final SharedDependency shared;
    public final Dispatcher dispatcher;
    public final int variant;

    public HttpRequester(HttpConfig config, SharedDependency shared, Dispatcher dispatcher, int variant) {
        this.config = config;
        this.shared = shared;
        this.dispatcher = dispatcher;
        this.variant = variant;
    }
}
