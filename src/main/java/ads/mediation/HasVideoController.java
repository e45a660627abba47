package ads.mediation;

import com.google.android.gms.internal.ads.InternalVideoController;

/** Provides access to a video controller. */
public interface HasVideoController {
    /**
     * Returns the {@link InternalVideoController}, used to control video playback.
     */
    InternalVideoController getVideoController();
}
