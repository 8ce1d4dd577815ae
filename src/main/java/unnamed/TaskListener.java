/*
 * OnCompleteListener that sends a finished task to a CallbackWrapper; subclasses override result
 * to reply with something other than the task's own value.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Answers a finished task through the callback: its result, or its AuthError.
 */
public class TaskListener implements OnCompleteListener {
  public final CallbackWrapper callback;
  public final int kind;

  public TaskListener(CallbackWrapper callback, int kind) {
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public final void onComplete(Task task) {
    if (task.isSuccessful()) {
      this.callback.invoke(result(task));
    } else {
      // Failures here must be AuthErrors; any other exception type throws ClassCastException at
      // this cast.
      this.callback.invoke(new ErrorResultWrapper(new ErrorResult((AuthError) task.getException())));
    }
  }

  /**
   * Only used on success; UserTaskListener overrides it.
   */
  public Object result(Task task) {
    return task.getResult();
  }
}
