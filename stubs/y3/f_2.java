// Stand-in for the Google Mobile Ads ad size: width, height and its text, no network.
package y3;

/** An ad size in dp. Equal when width and height are equal. */
public final class f_2 {
    /** The 320x50 banner size. */
    public static final f_2 i = new f_2(320, 50);
    /** The size used when no size can be worked out: 0x0. */
    public static final f_2 q = new f_2(0, 0);

    public final int width;
    public final int height;
    /** The size as text: width + "x" + height. */
    public final String c;
    /** A flag callers set on an adaptive size; the stand-in only holds it. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
        this.c = width + "x" + height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 size = (f_2) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return c;
    }
}
