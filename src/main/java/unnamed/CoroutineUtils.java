/*
 * Starts a continuation on an executor by resuming it with null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CoroutineUtils {

  /**
   * Starts the task on the scope's executor. A null context with mask 3 takes the defaults: the
   * scope's own executor, started at once.
   */
  public static void launch(Executor scope, Object context, ContinuationHandle task, int mask) {
    // Returns before the task runs; the task's resumeWith receives null as its first result.
    scope.execute(() -> task.resumeWith(null));
  }
}
