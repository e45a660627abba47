// Stand-in for an ad-SDK internal: the executors its listeners run on.
package material;

import java.util.concurrent.Executor;

public final class ExecutorPool {
    /** Runs each listener at once on the thread that settles the future; listeners must be short. */
    public static final Executor listenerExecutor = Runnable::run;

    private ExecutorPool() {
    }
}
