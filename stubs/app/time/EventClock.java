// Stand-in for an ad-SDK internal: the wall clock that stamps events.
package app.time;

import app.inject.Provider;

/** Milliseconds since the epoch. */
public final class EventClock implements Clock {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    /** Provides the one wall clock. */
    public static final class Holder implements Provider<Clock> {
        public static final Holder INSTANCE = new Holder();

        private final Clock clock = new EventClock();

        private Holder() {
        }

        @Override
        public Clock get() {
            return clock;
        }
    }
}
