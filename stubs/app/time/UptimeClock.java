// Stand-in for an ad-SDK internal: the monotonic clock that measures durations.
package app.time;

import android.os.SystemClock;

import app.inject.Provider;

/** Milliseconds since boot, sleep included (SystemClock.elapsedRealtime), never set back. */
public final class UptimeClock implements Clock {
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Provides the one uptime clock. */
    public static final class Holder implements Provider<Clock> {
        public static final Holder INSTANCE = new Holder();

        private final Clock clock = new UptimeClock();

        private Holder() {
        }

        @Override
        public Clock get() {
            return clock;
        }
    }
}
