// Stand-in for an ad-SDK internal: the app-wide parts the signals module is wired from.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

/** Holds the dispatcher, the scheduled executor and the client info supplier it is given. */
public final class AppComponent {
    public final Dispatcher dispatcher;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final ValueProvider<ClientInfo> clientInfoProvider;

    public AppComponent(
            Dispatcher dispatcher,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            ValueProvider<ClientInfo> clientInfoProvider) {
        this.dispatcher = dispatcher;
        this.scheduledExecutor = scheduledExecutor;
        this.clientInfoProvider = clientInfoProvider;
    }
}
