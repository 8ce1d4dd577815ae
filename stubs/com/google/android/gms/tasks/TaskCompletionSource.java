// Stand-in for Google Play services' TaskCompletionSource: completes the task that it gives out.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
  private final Task<T> task = new Task<>();

  public Task<T> getTask() {
    return this.task;
  }

  /**
   * A second completion overwrites here; Play services throws.
   */
  public void setResult(T result) {
    this.task.complete(result, null);
  }

  public void setException(Exception exception) {
    this.task.complete(null, exception);
  }
}
