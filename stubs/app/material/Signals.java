// Stand-in for an ad-SDK internal: the signals collector the module builds; holds what it is given.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

public final class Signals {
    public final SharedDependency shared;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final ListenerRegistry registry;
    public final int variant;

    public Signals(
            SharedDependency shared,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            ListenerRegistry registry,
            int variant) {
        this.shared = shared;
        this.scheduledExecutor = scheduledExecutor;
        this.registry = registry;
        this.variant = variant;
    }
}
