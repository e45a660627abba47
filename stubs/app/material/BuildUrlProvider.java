// Stand-in for an ad-SDK internal: the signals build-URL stage; holds what it is given.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

public final class BuildUrlProvider {
    public final ContextHolder contextHolder;
    public final Dispatcher dispatcher;
    public final ValueProvider<ClientInfo> clientInfo;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final AppInfo appInfo;

    public BuildUrlProvider(
            ContextHolder contextHolder,
            Dispatcher dispatcher,
            ValueProvider<ClientInfo> clientInfo,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            AppInfo appInfo) {
        this.contextHolder = contextHolder;
        this.dispatcher = dispatcher;
        this.clientInfo = clientInfo;
        this.scheduledExecutor = scheduledExecutor;
        this.appInfo = appInfo;
    }
}
