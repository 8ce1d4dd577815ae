/*
 * Plays two roles. Built with an instance, it runs AuthOperations only after checking that their
 * owner still exists. Built with a kind and a user, it continues a token task by asking that
 * user's instance to send an email. Its Continuation<String, Task<Void>> shape lets it follow a
 * token task such as AuthUser.reload, so a failed token never leads to an email.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

/**
 * An instance's runner of user operations (FirebaseAuth.taskRunner) and, made with a kind, the
 * step after a user's token task: kind 2 asks the service to send a verification email, kind 6 a
 * verify-and-change message to a new email. A failed token task passes its failure on.
 */
public class AuthTaskRunner implements Continuation<String, Task<Void>> {
  public final FirebaseAuth auth;
  public final int kind;
  public final AuthUser user;
  public final ProviderRequest request;
  public final boolean flag;
  /**
   * Only the kind-6 path reads it; FetchProvidersTask sets it after construction, which is why it
   * is not final.
   */
  public String email;

  public AuthTaskRunner(FirebaseAuth auth) {
    this.auth = auth;
    this.kind = 0;
    this.user = null;
    this.request = null;
    this.flag = false;
  }

  public AuthTaskRunner(int kind, AuthUser user, ProviderRequest request, boolean flag) {
    this.auth = null;
    this.kind = kind;
    this.user = user;
    this.request = request;
    this.flag = flag;
  }

  /**
   * Carries the operation out on its owner, tells method or channel, and gives its task.
   */
  public final Task run(AuthOperation operation) {
    // Checks the owner first, so execute never runs against a user whose account is gone; a null
    // return means the owner is still known.
    AuthError missing = this.auth.userNotFound(operation.owner);
    if (missing != null) {
      // Failures go to channel and successes to method, so one operation can give its two outcomes
      // different handlers.
      operation.channel.onError(missing);
      return Tasks.forException(missing);
    }
    // Runs synchronously on the caller's thread, so the task returned below is already complete.
    Object result = operation.execute(this.auth);
    operation.method.onSuccess(result);
    return Tasks.forResult(result);
  }

  @Override
  public final Task<Void> then(Task<String> token) {
    // A failed token, such as USER_NOT_FOUND for a deleted account, ends the chain before any
    // email is sent.
    if (!token.isSuccessful()) {
      return Tasks.forException(token.getException());
    }
    // Finds the instance by the user's app name and not through this.auth, which is null for
    // runners built with a kind.
    FirebaseAuth target = FirebaseAuthProvider.getAuth(this.user.appName);
    if (this.kind == 6) {
      return target.verifyBeforeUpdateEmail(this.user, this.email, this.request);
    }
    // Every kind other than 6 ends here, kind 2 included.
    return target.sendEmailVerification(this.user, this.request);
  }
}
