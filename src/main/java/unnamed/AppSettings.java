/*
 * Holds the sessionsEnabled switch, which is false until something sets it.
 */
package unnamed;

public final class AppSettings {
  public boolean sessionsEnabled;
}
