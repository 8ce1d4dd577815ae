/*
 * User-task function for AuthHelper.runTask that edits the user in place and returns a task,
 * already complete, that holds the same user.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.function.Function;

/**
 * Kind 6 gives the user an EmailCredential's email and password; kind 5 applies a
 * UserProfileBuilder, where a clear flag empties its field and a null value leaves it.
 */
public final class ResultMapper implements Function<AuthUser, Task> {
  public final Object value;
  public final int kind;

  public ResultMapper(Object value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public final Task apply(AuthUser user) {
    // Any kind other than 6 is treated as a profile update, so the value must then be a
    // UserProfileBuilder or the cast throws.
    if (this.kind == 6) {
      EmailCredential credential = (EmailCredential) this.value;
      user.email = credential.email;
      // The password is kept on the user's own instance, found by app name and keyed by uid, and
      // it replaces any earlier password.
      FirebaseAuthProvider.getAuth(user.appName).passwords.put(user.uid, credential.password);
    } else {
      UserProfileBuilder profile = (UserProfileBuilder) this.value;
      // Example: the clear flag with a null name empties the name; no flag and a null name keeps
      // it; a non-null name always replaces it.
      if (profile.clearDisplayName || profile.displayName != null) {
        user.displayName = profile.displayName;
      }
      // The photo follows the same set, clear or leave rule as the name.
      if (profile.clearPhotoUri || profile.photoUri != null) {
        user.photoUri = profile.photoUri;
      }
    }
    return Tasks.forResult(user);
  }
}
