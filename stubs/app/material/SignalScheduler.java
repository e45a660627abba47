// Stand-in for an ad-SDK internal: schedules signal collection; holds what it is given.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalScheduler {
    public final UrlConfig config;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final Dispatcher dispatcher;
    public final int variant;

    public SignalScheduler(
            UrlConfig config,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            Dispatcher dispatcher,
            int variant) {
        this.config = config;
        this.scheduledExecutor = scheduledExecutor;
        this.dispatcher = dispatcher;
        this.variant = variant;
    }
}
