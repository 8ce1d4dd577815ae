/*
 * Factory for CompletionFlag; passing true gives a latch that is already spent.
 */
package unnamed;

public final class Flags {

  public static CompletionFlag create(boolean state) {
    return new CompletionFlag(state);
  }
}
