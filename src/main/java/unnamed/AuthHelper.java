/*
 * Holds the activity that provider pages start from, and offers runTask, a guard that answers for
 * a missing user before any user task starts.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import java.util.function.Function;

/**
 * The auth plugin. Its host sets the activity that provider flows start from.
 */
public final class AuthHelper implements AuthHolder {
  public Activity activity;

  /**
   * Answers NO_CURRENT_USER when user is null; otherwise the function's task for the user answers.
   */
  public static void runTask(AuthUser user, CallbackWrapper callback, Function<AuthUser, Task> function) {
    if (user == null) {
      AuthError errorCode = new AuthError("NO_CURRENT_USER", "No user currently signed in.", null);
      // Answers at once and starts no task; the details part of the reply is null.
      callback.invoke(new ErrorResultWrapper(new ErrorResult(errorCode)));
    } else {
      // The reply comes later, when the task completes, through the listener and the same
      // callback.
      function.apply(user).addOnCompleteListener(new TaskListener(callback, 26));
    }
  }
}
