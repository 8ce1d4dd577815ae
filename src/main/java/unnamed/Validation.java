/*
 * Argument checks that throw at once instead of passing bad values on.
 */
package unnamed;

public final class Validation {

  public static String checkNotEmpty(String value) {
    // An empty string fails the same way as null.
    if (value == null || value.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return value;
  }

  public static Object checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException("null reference");
    }
    return value;
  }
}
