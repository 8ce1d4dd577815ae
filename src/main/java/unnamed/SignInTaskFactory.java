/*
 * User-task function that changes one credential field in place and returns a finished task that
 * holds the user.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.function.Function;

/**
 * Kind 1 gives the user a new email, kind 0 a new password.
 */
public final class SignInTaskFactory implements Function<AuthUser, Task> {
  public final String value;
  public final int kind;

  public SignInTaskFactory(String value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public final Task apply(AuthUser user) {
    // Any kind other than 1 is a password change.
    if (this.kind == 1) {
      user.email = this.value;
    } else {
      // Stores the password on the user's instance by uid; after this, the tests see the old
      // password fail with WRONG_PASSWORD.
      FirebaseAuthProvider.getAuth(user.appName).passwords.put(user.uid, this.value);
    }
    return Tasks.forResult(user);
  }
}
