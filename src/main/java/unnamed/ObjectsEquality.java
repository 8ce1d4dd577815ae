/*
 * Null-safe equality: two nulls are equal, and null never equals a non-null value.
 */
package unnamed;

public final class ObjectsEquality {

  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
