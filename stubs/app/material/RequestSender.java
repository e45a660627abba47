// Stand-in for an ad-SDK internal: sends the signals request (no network); holds what it is given.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

public final class RequestSender {
    public final ValueProvider<ClientInfo> clientInfo;
    public final EnvironmentInfo environment;
    public final AppInfo appInfo;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;

    public RequestSender(
            ValueProvider<ClientInfo> clientInfo,
            EnvironmentInfo environment,
            AppInfo appInfo,
            ValueProvider<ScheduledExecutorService> scheduledExecutor) {
        this.clientInfo = clientInfo;
        this.environment = environment;
        this.appInfo = appInfo;
        this.scheduledExecutor = scheduledExecutor;
    }
}
