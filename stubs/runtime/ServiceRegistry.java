// Stand-in for an ad-SDK internal: the registry of runtime services, here its clock.
package runtime;

import app.time.Clock;
import app.time.UptimeClock;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry(UptimeClock.Holder.INSTANCE.get());

    public final Clock clock;

    public ServiceRegistry(Clock clock) {
        this.clock = clock;
    }
}
