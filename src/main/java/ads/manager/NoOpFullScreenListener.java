package ads.manager;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides only onVideoEnd() with an empty body; all other callbacks keep the superclass behaviour.
 */
public final class NoOpFullScreenListener extends VideoController.VideoLifecycleCallbacks {
    public NoOpFullScreenListener() {
    }

    @Override
    public final void onVideoEnd() {
    }
}
