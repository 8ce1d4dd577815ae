/*
 * Logs a message at error level under the FirebaseAuthHandler tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {

  public static void report(String message) {
    Log.e("FirebaseAuthHandler", message);
  }
}
