// Stand-in for an ad-SDK internal: gathers the results of settled tasks.
package material;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** call() returns each future's value in list order; a failed future's error is thrown. */
public final class ResultCollector implements Callable<List<Object>> {
    public final List<? extends PendingResult<?>> futures;
    public final Object state;

    public ResultCollector(List<? extends PendingResult<?>> futures, Object state) {
        this.futures = futures;
        this.state = state;
    }

    @Override
    public List<Object> call() throws Exception {
        List<Object> results = new ArrayList<>(futures.size());
        for (PendingResult<?> future : futures) {
            results.add(future.get());
        }
        return results;
    }
}
