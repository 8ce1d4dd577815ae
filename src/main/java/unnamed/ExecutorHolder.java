/*
 * Holds an executor that subclasses and RunnableTask refer to.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorHolder {
  public final Executor executor;

  public ExecutorHolder(Executor executor) {
    this.executor = executor;
  }
}
