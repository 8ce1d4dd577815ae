/*
 * Wraps an AtomicBoolean as a one-shot latch that only one caller can win.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionFlag {
  public final AtomicBoolean set;

  public CompletionFlag(boolean state) {
    // If it is built already true, trySet never succeeds.
    this.set = new AtomicBoolean(state);
  }

  /**
   * True for the first call only, whichever thread makes it.
   */
  public final boolean trySet() {
    return this.set.compareAndSet(false, true);
  }
}
