// Stand-in for an ad-SDK internal: a task that starts and answers with a pending result.
package material;

public interface TaskSource {
    PendingResult start();
}
