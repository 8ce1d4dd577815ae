/*
 * Turns an app name, through AppRegistry, into that app's FirebaseAuth instance.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthProvider {

  public static FirebaseAuth getAuth(String appName) {
    return FirebaseAuth.getInstance(AppRegistry.getApp(appName));
  }
}
