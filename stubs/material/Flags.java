// Stand-in for an ad-SDK internal: runtime feature flags.
package material;

public final class Flags {
    /** Whether task durations are recorded; off unless set. */
    public static final Flag taskTiming = new Flag(false);

    private Flags() {
    }

    public static final class Flag {
        private volatile Boolean value;

        public Flag(Boolean value) {
            this.value = value;
        }

        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
