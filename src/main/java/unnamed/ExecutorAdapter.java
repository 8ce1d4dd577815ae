package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
  public final ExecutorHolder delegate;

  public ExecutorAdapter(ExecutorHolder target) {
    this.delegate = target;
  }

  @Override
  public final void execute(Runnable runnable) {
    ExecutorHolder target = this.delegate;
    Executor executor = target.executor;
    int taskKind = 7;
    // Each runnable is wrapped, together with kind 7 and the holder, before it reaches the
    // holder's executor.
    executor.execute(new RunnableTask(taskKind, target, runnable));
  }
}
