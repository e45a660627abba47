// Stand-in for an ad-SDK internal: combines several tasks into one pending result.
package app.concurrent;

import material.PendingResult;

public interface Combiner {
    /** Starts the tasks and returns a result that completes once all of them have. */
    PendingResult combineAll(Object creationState);
}
