/*
 * Executor that wraps each submitted runnable in a RunnableTask bound to the holder, then runs it
 * on the holder's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
  public final ExecutorHolder delegate;

  public ExecutorAdapter(ExecutorHolder target) {
    this.delegate = target;
  }

  @Override
  public final void execute(Runnable runnable) {
    this.delegate.executor.execute(new RunnableTask(7, this.delegate, runnable));
  }
}
