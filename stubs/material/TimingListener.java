// Stand-in for an ad-SDK internal: records how long a task took once it finishes.
package material;

import android.os.SystemClock;
import android.util.Log;

public final class TimingListener implements Runnable {
    public final TaskSource source;
    /** SystemClock.elapsedRealtime() when the task started. */
    public final long start;
    /** Milliseconds from start to run(); -1 until then. */
    public volatile long elapsedMillis = -1;

    public TimingListener(TaskSource source, long start) {
        this.source = source;
        this.start = start;
    }

    @Override
    public void run() {
        elapsedMillis = SystemClock.elapsedRealtime() - start;
        Log.d("TaskTiming", source + " took " + elapsedMillis + " ms");
    }
}
