/*
 * Keeps one process-wide table from app name to app; initialize fills it and getApp reads it,
 * which is how FirebaseAuthProvider turns a name into an instance.
 */
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An app, found by its name once it is initialized.
 */
public final class AppRegistry {
  /**
   * Static and concurrent, so all threads share one table; a different app put under the same name
   * replaces the earlier one.
   */
  public static final Map<String, AppRegistry> APPS = new ConcurrentHashMap<>();

  public final String name;
  public final Context context;

  public AppRegistry(String name, Context context) {
    this.name = name;
    this.context = context;
  }

  /**
   * Registers this app under its name; registering it again changes nothing.
   */
  public final void initialize() {
    APPS.put(this.name, this);
  }

  /**
   * Returns null for a name that was never initialized.
   */
  public static AppRegistry getApp(String name) {
    return APPS.get(name);
  }
}
