// Stand-in for an ad-SDK internal: the signals fetch stage; holds what it is given.
package app.material;

public final class Fetcher {
    public final FetchConfig config;
    public final Dispatcher dispatcher;
    public final AppInfo appInfo;
    public final SharedDependency shared;
    public final int variant;

    public Fetcher(FetchConfig config, Dispatcher dispatcher, AppInfo appInfo, SharedDependency shared, int variant) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.appInfo = appInfo;
        this.shared = shared;
        this.variant = variant;
    }
}
