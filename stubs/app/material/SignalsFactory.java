// Stand-in for an ad-SDK internal: builds a Signals from the parts it is given.
package app.material;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalsFactory implements ValueProvider<Signals> {
    public final SharedDependency shared;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final ListenerRegistry registry;
    public final int variant;

    public SignalsFactory(
            SharedDependency shared,
            ValueProvider<ScheduledExecutorService> scheduledExecutor,
            ListenerRegistry registry,
            int variant) {
        this.shared = shared;
        this.scheduledExecutor = scheduledExecutor;
        this.registry = registry;
        this.variant = variant;
    }

    /** A new Signals each call; wrap in SingletonProviders.of to share one. */
    @Override
    public Signals get() {
        return new Signals(shared, scheduledExecutor, registry, variant);
    }
}
