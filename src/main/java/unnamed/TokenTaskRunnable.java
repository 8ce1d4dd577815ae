/*
 * Runnable that finds the request's app instance, applies the tenant, and asks runTask for the
 * current user's token.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Kind 11's work, run on the plugin's thread pool: answers with the current user's ID token.
 */
public final class TokenTaskRunnable implements Runnable {
  public final AuthRequest request;
  public final CallbackWrapper callback;
  public final boolean refresh;

  public TokenTaskRunnable(AuthRequest request, CallbackWrapper callback, boolean refresh) {
    this.request = request;
    this.callback = callback;
    this.refresh = refresh;
  }

  @Override
  public final void run() {
    FirebaseAuth auth = FirebaseAuthProvider.getAuth(this.request.app);
    if (this.request.tenantId != null) {
      // Applied before the current user is read, so the tenant is set even when nobody is signed
      // in; a null tenant keeps whatever was set before.
      auth.setTenantId(this.request.tenantId);
    }
    // refresh true forces a new token, while false can return the same one; with no user the reply
    // is NO_CURRENT_USER.
    AuthHelper.runTask(auth.getCurrentUser(), this.callback, user -> auth.getIdToken(user, this.refresh));
  }
}
