// Stand-in for an ad-SDK internal: joins several pending results.
package material;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static Joined whenAll(List<? extends PendingResult<?>> futures) {
        return new Joined(new ArrayList<>(futures));
    }

    /** The listed futures, waiting for a step to run once all of them are settled. */
    public static final class Joined {
        private final List<PendingResult<?>> futures;

        Joined(List<PendingResult<?>> futures) {
            this.futures = futures;
        }

        /**
         * Once every future has settled (completed or failed), runs the callable on the
         * executor; the returned result completes with what it returns, or fails with what it throws.
         */
        public <V> PendingResult<V> call(Callable<V> callable, Executor executor) {
            PendingResult<V> result = new PendingResult<>();
            Runnable step = () -> {
                try {
                    result.complete(callable.call());
                } catch (Throwable t) {
                    result.fail(t);
                }
            };
            if (futures.isEmpty()) {
                executor.execute(step);
                return result;
            }
            AtomicInteger remaining = new AtomicInteger(futures.size());
            for (PendingResult<?> future : futures) {
                future.addListener(() -> {
                    if (remaining.decrementAndGet() == 0) {
                        executor.execute(step);
                    }
                }, Runnable::run);
            }
            return result;
        }
    }
}
