package ads.size;

import androidx.annotation.RecentlyNonNull;

/** Represents the dimensions for an ad. */
@Deprecated
public final class AdSize {

    /** An {@link AdSize} with the special width -1 and height -2. */
    @RecentlyNonNull public static final AdSize FLUID = new AdSize(-1, -2);

    /** Creates an {@link AdSize} for a banner ad (320x50). */
    @RecentlyNonNull public static final AdSize BANNER = new AdSize(320, 50);

    /** Creates an {@link AdSize} for a medium rectangle ad (300x250). */
    @RecentlyNonNull public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /** Creates an {@link AdSize} for a full banner ad (468x60). */
    @RecentlyNonNull public static final AdSize FULL_BANNER = new AdSize(468, 60);

    /** Creates an {@link AdSize} for a leaderboard ad (728x90). */
    @RecentlyNonNull public static final AdSize LEADERBOARD = new AdSize(728, 90);

    /** Creates an {@link AdSize} for a wide skyscraper ad (160x600). */
    @RecentlyNonNull public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

    /**
     * The wrapped size; equality, hash code and text all delegate to it, so two AdSize objects
     * compare equal when their wrapped values do.
     */
    public final com.google.android.gms.ads.AdSize adSize;

    /** Creates an ad size with the specified width and height. */
    public AdSize(int width, int height) {
        this.adSize = new com.google.android.gms.ads.AdSize(width, height);
    }

    /** Creates an ad size from an existing {@link com.google.android.gms.ads.AdSize} instance. */
    public AdSize(@RecentlyNonNull com.google.android.gms.ads.AdSize size) {
        this.adSize = size;
    }

    @Override
    public final boolean equals(@RecentlyNonNull Object other) {
        // A null argument also fails instanceof, so equals(null) returns false instead of
        // throwing.
        if (!(other instanceof AdSize)) {
            return false;
        }

        return adSize.equals(((AdSize) other).adSize);
    }

    /**
     * Returns the hash code for this ad size.
     *
     * @return The hash code.
     */
    @Override
    public final int hashCode() {
        return adSize.hashCode();
    }

    /** Returns the text representation held by the wrapped size. */
    @Override
    @RecentlyNonNull
    public final String toString() {
        // Returns the wrapped field text directly, so the text is whatever that field holds.
        return adSize.text;
    }
}
