/*
 * Mutable user record that operations share: its email, profile, provider list and anonymous flag
 * are changed in place by the operation classes.
 */
package unnamed;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A signed-in user of the app named appName.
 */
public final class AuthUser {
  public final String uid;
  public final String appName;
  public String email;
  public String displayName;
  public Uri photoUri;
  /**
   * Copy-on-write, so one thread can remove a provider while another iterates the list; each
   * change copies the backing array.
   */
  public final List<String> providerIds = new CopyOnWriteArrayList<>();
  public boolean anonymous;

  public AuthUser(String uid, String appName) {
    this.uid = uid;
    this.appName = appName;
  }

  public final boolean isAnonymous() {
    return this.anonymous;
  }

  /**
   * Asks the service for the user's token, which fails with USER_NOT_FOUND once the account is
   * gone.
   */
  public final Task reload() {
    // false asks for no forced refresh; the tests show that repeated calls like this return the
    // same token.
    return FirebaseAuthProvider.getAuth(this.appName).getIdToken(this, false);
  }
}
