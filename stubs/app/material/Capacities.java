// Stand-in for an ad-SDK internal: sizes hash maps for a known number of entries.
package app.material;

public final class Capacities {
    private Capacities() {
    }

    /**
     * The initial capacity a HashMap needs to hold n entries without resizing at the default load
     * factor of 0.75; for example 4 entries give 6 (the map rounds it up to 8, whose threshold is 6).
     */
    public static int capacity(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("negative size: " + n);
        }
        if (n < 3) {
            return n + 1;
        }
        if (n >= (1 << 30)) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.ceil(n / 0.75);
    }
}
