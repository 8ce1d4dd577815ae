// Stand-in for Google Play services' Task (com.google.android.gms.tasks), which no registry reachable
// here serves: a result or a failure that arrives once, with listeners that hear it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task<T> {
  private boolean complete;
  private T result;
  private Exception exception;
  private final List<OnCompleteListener<T>> listeners = new ArrayList<>();

  /**
   * The listener runs when the task completes, or at once when it has.
   */
  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    synchronized (this) {
      if (!this.complete) {
        this.listeners.add(listener);
        return this;
      }
    }
    // The listener runs on the calling thread, whereas Play services calls it on the main thread.
    listener.onComplete(this);
    return this;
  }

  /**
   * Gives a task that completes as the continuation's task does, once this one has completed.
   */
  public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
    TaskCompletionSource<R> next = new TaskCompletionSource<>();
    addOnCompleteListener(done -> {
      Task<R> then;
      try {
        then = continuation.then(done);
      } catch (Exception e) {
        next.setException(e);
        return;
      }
      then.addOnCompleteListener(outcome -> outcome.completeInto(next));
    });
    return next.getTask();
  }

  public synchronized boolean isSuccessful() {
    return this.complete && this.exception == null;
  }

  public synchronized T getResult() {
    return this.result;
  }

  public synchronized Exception getException() {
    return this.exception;
  }

  void complete(T result, Exception exception) {
    List<OnCompleteListener<T>> waiting;
    synchronized (this) {
      this.complete = true;
      this.result = result;
      this.exception = exception;
      waiting = new ArrayList<>(this.listeners);
      this.listeners.clear();
    }
    // Listeners run on the completing thread here, not on the main thread as in Play services.
    for (OnCompleteListener<T> listener : waiting) {
      listener.onComplete(this);
    }
  }

  private void completeInto(TaskCompletionSource<T> source) {
    if (isSuccessful()) {
      source.setResult(getResult());
    } else {
      source.setException(getException());
    }
  }
}
