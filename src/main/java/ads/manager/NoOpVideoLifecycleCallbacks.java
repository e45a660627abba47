/*
 * An instance can be passed wherever a VideoLifecycleCallbacks is required, so that the end of a
 * video does nothing.
 */
package ads.manager;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides only onVideoEnd() with an empty body; all other callbacks keep the superclass
 * behaviour.
 */
public final class NoOpVideoLifecycleCallbacks extends VideoController.VideoLifecycleCallbacks {
    public NoOpVideoLifecycleCallbacks() {
    }

    @Override
    public final void onVideoEnd() {
    }
}
