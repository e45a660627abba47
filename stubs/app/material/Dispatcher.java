// Stand-in for an ad-SDK internal: the executor the signals pipeline hands its work to.
package app.material;

import java.util.concurrent.Executor;

/** Holds the executor work is dispatched on. */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
