/*
 * Result callback for an instance's operations: success stores the result as the current user, and
 * failure clears it.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Kind 1: keeps the instance's signed-in user as the operation left it.
 */
public final class AuthCallbacks implements ResultCallback {
  public final FirebaseAuth auth;
  public final int kind;

  public AuthCallbacks(FirebaseAuth auth, int kind) {
    this.auth = auth;
    this.kind = kind;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result must be an AuthUser or null; a null result signs out just as a failure does.
    this.auth.currentUser = (AuthUser) result;
  }

  /**
   * Operations fail only for an account that is gone: nobody stays signed in with it.
   */
  @Override
  public final void onError(Throwable error) {
    this.auth.currentUser = null;
  }
}
