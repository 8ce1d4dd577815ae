/*
 * TaskListener that answers with the stored user instead of the task's own result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Answers with the user once the task succeeds.
 */
public final class UserTaskListener extends TaskListener {
  public final AuthUser user;

  public UserTaskListener(int kind, CallbackWrapper callback, AuthUser user) {
    super(callback, kind);
    this.user = user;
  }

  @Override
  public final Object result(Task task) {
    // Lets a task whose result is void or unrelated still reply with the user.
    return this.user;
  }
}
