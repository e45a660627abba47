/*
 * Starts every task source in a set, optionally timing each one, and combines the resulting
 * pending results into one pending result. combineAll gathers the started futures in order and
 * passes them, with the caller's creation state, to a ResultCollector that runs on the stored
 * executor.
 */
package app.concurrent;

import android.os.SystemClock;

import runtime.ServiceRegistry;

import material.Callback;
import material.ExecutorPool;
import material.Flags;
import material.FutureUtils;
import material.PendingResult;
import material.ResultCollector;
import material.Subject;
import material.TaskSource;
import material.TimingListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/** Combines multiple tasks forming a single result after these tasks complete. */
public final class TaskCombiner implements Combiner, Callback {
  /**
   * Must be a Set of TaskSource, because combineAll casts it that way.
   */
  public final Object tasks;
  /**
   * Must be an Executor, because combineAll casts it before use.
   */
  public final Object executor;

  public TaskCombiner(Object tasks, Object executor) {
    this.tasks = tasks;
    this.executor = executor;
  }

  public TaskCombiner(Executor executor, Set tasks) {
    this.executor = executor;
    this.tasks = tasks;
  }

  public final PendingResult combineAll(Object creationState) {
    // Presized to the set's size, since exactly one future is added per source.
    ArrayList futures = new ArrayList<>(((Set) tasks).size());
    for (TaskSource source : (Set<TaskSource>) tasks) {
      PendingResult task = source.start();
      if (Flags.taskTiming.get().booleanValue()) {
        // Throws if the registry has no clock, even though the timestamp below is read straight
        // from SystemClock.
        Objects.requireNonNull(ServiceRegistry.instance.clock);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The start time is captured right after start(), so the listener can measure from that
        // point until the task finishes.
        task.addListener(new TimingListener(source, elapsedRealtime), ExecutorPool.listenerExecutor);
      }
      futures.add(task);
    }
    // The collector receives the same list that whenAll watches, so it sees each future in the
    // set's iteration order.
    return FutureUtils
        .whenAll(futures)
        .call(
            new ResultCollector(futures, creationState),
            (Executor) executor);
  }

  @Override
  public final void accept(Object o) {
    // Only checks the argument's type.
    Subject subject = (Subject) o;
  }
}
