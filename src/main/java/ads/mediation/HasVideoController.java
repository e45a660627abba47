package ads.mediation;

import app.material.op;

/** Provides access to a video controller. */
public interface HasVideoController {
    /**
     * Returns the {@link op}, used to control video playback.
     */
    op getVideoController();
}
