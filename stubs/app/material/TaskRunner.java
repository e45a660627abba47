// Stand-in for an ad-SDK internal: the signals pipeline's task runner; holds what it is given.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunner {
    public final Dispatcher dispatcher;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final ContextHolder contextHolder;

    public TaskRunner(
            Dispatcher dispatcher,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            ContextHolder contextHolder) {
        this.dispatcher = dispatcher;
        this.scheduledExecutor = scheduledExecutor;
        this.contextHolder = contextHolder;
    }
}
