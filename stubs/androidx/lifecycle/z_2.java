// Stand-in for an AndroidX null check that SignalsModule calls.
package androidx.lifecycle;

public final class z_2 {
    private z_2() {
    }

    /** Throws NullPointerException when the value is null; otherwise does nothing. */
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
    }
}
