/*
 * Wraps a ScopeProvider in an ExecutorAdapter.
 */
package unnamed;

public final class ScopeFactory {

  public static ExecutorAdapter create(ScopeProvider provider) {
    return new ExecutorAdapter(provider);
  }
}
