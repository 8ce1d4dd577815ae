/*
 * One-step continuation: when resumed, it reads the initializer's settings, turns the tracker on
 * if sessions are enabled, and finishes at once with null.
 */
package unnamed;

import android.util.Log;

/**
 * Kind 10: turns the lifecycle tracker on when the settings enable sessions.
 */
public final class SessionInitTask extends ContinuationBase {
  public final FirebaseSessionsInitializer initializer;
  public final LifecycleTracker tracker;
  public final int kind;

  public SessionInitTask(FirebaseSessionsInitializer initializer, LifecycleTracker tracker, ContinuationHandle completion, int kind) {
    super(completion);
    this.initializer = initializer;
    this.tracker = tracker;
    this.kind = kind;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Read once on each resume, so turning sessions on later needs another run.
    if (this.initializer.settings.sessionsEnabled) {
      // Only turns tracking on; nothing here turns it off again.
      this.tracker.enabled = true;
    } else {
      Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.");
    }
    // Never returns SUSPENDED, so ContinuationBase passes null to the completion straight away.
    return null;
  }
}
