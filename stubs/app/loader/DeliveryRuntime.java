// Stand-in for an ad-SDK internal: the delivery runtime DataSourceProvider.get() builds.
package app.loader;

import app.scheduling.Scheduler;
import app.time.Clock;
import app.upload.Uploader;
import app.upload.WorkInitializer;

/** Holds the two clocks, the scheduler, the uploader and the work initializer it is given. */
public final class DeliveryRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer workInitializer;

    public DeliveryRuntime(
            Clock eventClock,
            Clock uptimeClock,
            Scheduler scheduler,
            Uploader uploader,
            WorkInitializer workInitializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workInitializer = workInitializer;
    }
}
