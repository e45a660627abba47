// Stand-in for the Google Mobile Ads ad request and its builder: carries nothing, no network.
package com.google.android.gms.ads;

/** An ad request, built from an empty builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The request builder; it has nothing to set. */
    public static class Builder {
        /**
         * The SDK builder has setters and build(); this one has neither.
         */
        public Builder() {
        }
    }
}
