// Stand-in for the Google Mobile Ads video options and their builder: holds one flag, no network.
package com.google.android.gms.ads;

/** Video options, built from a Builder. */
public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    /** The options builder. */
    public static final class Builder {
        /**
         * This is false by default, while SDK video options start muted.
         */
        public boolean startMuted;

        public Builder() {
        }
    }
}
