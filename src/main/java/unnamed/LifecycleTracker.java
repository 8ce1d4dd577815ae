/*
 * Counts started activities through the application's lifecycle callbacks and, while enabled,
 * numbers each return to the foreground as a session and logs it. SessionInitTask sets enabled.
 * The count keeps running while tracking is disabled, so turning it on partway through still sees
 * the right number of started activities.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Once enabled, starts a new session each time the app comes to the foreground, that is when an
 * activity starts while none is started.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * volatile because SessionInitTask writes it and the lifecycle callbacks read it, and these can
   * run on different threads.
   */
  public volatile boolean enabled;
  public int startedActivities;
  /**
   * Grows by one for each foreground entry while enabled and is never reset.
   */
  public int sessions;

  @Override
  public final void onActivityStarted(Activity activity) {
    this.startedActivities++;
    // Example: A starts (count 1, session 1), B starts (2), A stops (1), B stops (0), A starts
    // again (1, session 2).
    if (this.enabled && this.startedActivities == 1) {
      this.sessions++;
      Log.d("FirebaseSessions", "Session " + this.sessions + " started.");
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // Stopping the last activity brings the count to 0, so the next start counts as a new
    // foreground entry.
    this.startedActivities--;
  }

  /**
   * The interface requires this and the callbacks below; they do nothing.
   */
  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }
}
