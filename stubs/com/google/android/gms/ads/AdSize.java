// Stand-in for the Google Mobile Ads ad size: width, height and its text, no network.
package com.google.android.gms.ads;

/** An ad size in dp. Equal when width and height are equal. */
public final class AdSize {
    /** The 320x50 banner size. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The size used when no size can be worked out: 0x0. */
    public static final AdSize INVALID = new AdSize(0, 0);

    /**
     * The SDK gives width and height through getWidth() and getHeight(), not public fields.
     */
    public final int width;
    public final int height;
    /** The size as text: width + "x" + height. */
    public final String text;
    /** A flag callers set on an adaptive size; the stand-in only holds it. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.text = width + "x" + height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return text;
    }
}
