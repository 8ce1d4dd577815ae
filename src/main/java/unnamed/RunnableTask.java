/*
 * Runnable that carries its holder and kind along with the work; run always calls the wrapped
 * runnable, whatever the kind.
 */
package unnamed;

/**
 * A runnable handed to a holder's executor; kind 7 runs the wrapped runnable.
 */
public final class RunnableTask implements Runnable {
  public final int kind;
  public final ExecutorHolder holder;
  public final Runnable runnable;

  public RunnableTask(int kind, ExecutorHolder holder, Runnable runnable) {
    this.kind = kind;
    this.holder = holder;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    // Runs on whichever thread calls run, such as the holder's executor.
    this.runnable.run();
  }
}
