/*
 * ExecutorHolder subtype that names the executor for the sessions init work.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Where the sessions init task runs.
 */
public final class ScopeProvider extends ExecutorHolder {

  public ScopeProvider(Executor executor) {
    super(executor);
  }
}
