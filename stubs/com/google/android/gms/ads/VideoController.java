// Stand-in for the Google Mobile Ads video controller's callbacks: a base class with an empty event, no network.
package com.google.android.gms.ads;

/** Holds the video callbacks base class. */
public final class VideoController {
    /**
     * The SDK controller has play, pause and mute; this one has no methods.
     */
    private VideoController() {
    }

    /** Video events; each does nothing unless overridden. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
