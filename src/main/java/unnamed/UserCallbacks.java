/*
 * ResultCallback that signs the user out whether the operation succeeds or fails.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs the user out once its account is deleted, or found gone.
 */
public final class UserCallbacks implements ResultCallback {
  public final FirebaseAuth auth;
  public final AuthUser user;

  public UserCallbacks(FirebaseAuth auth, AuthUser user) {
    this.auth = auth;
    this.user = user;
  }

  @Override
  public final void onSuccess(Object result) {
    signOut();
  }

  @Override
  public final void onError(Throwable error) {
    signOut();
  }

  private void signOut() {
    // Compares by reference, so a different user who signed in in the meantime stays signed in.
    if (this.auth.currentUser == this.user) {
      this.auth.currentUser = null;
    }
  }
}
