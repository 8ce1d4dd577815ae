/*
 * Saves the in-progress user's app name in private shared preferences, so that a later page can
 * find the right instance again.
 */
package unnamed;

import android.content.Context;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Keeps the app name of the user whose provider flow is under way, for the page that finishes it.
 */
public final class AuthStateStore {
  public static final String PREFERENCES = "unnamed.AuthStateStore";
  public static final String APP_NAME = "appName";

  public static void storeUser(Context context, FirebaseAuth auth, AuthUser user) {
    // commit writes before it returns, unlike apply, so the name is already stored when the flow's
    // page reads it.
    context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(APP_NAME, user.appName).commit();
  }
}
