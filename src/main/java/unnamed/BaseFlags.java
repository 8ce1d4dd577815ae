/*
 * Abstract base declaring the constant NO_FLAGS, set to zero in a static initializer.
 */
package unnamed;

public abstract class BaseFlags extends BaseType {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0x0;
  }
}
