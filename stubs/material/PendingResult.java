// Stand-in for an ad-SDK internal: a result that is completed by hand and tells listeners when done.
package material;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Settles once, by complete or fail; later attempts are ignored and return false. */
public class PendingResult<V> {
    private boolean done;
    private V value;
    private Throwable failure;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean complete(V value) {
        return settle(value, null);
    }

    public boolean fail(Throwable failure) {
        return settle(null, failure);
    }

    private boolean settle(V value, Throwable failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            this.value = value;
            this.failure = failure;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        toRun.forEach(Runnable::run);
        return true;
    }

    /** Runs the listener on the executor once settled; at once if already. */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
