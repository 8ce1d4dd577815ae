/*
 * Checks the sessions initializer against activity lifecycle changes under Robolectric. When
 * enabled, each entry to the foreground counts a session; when disabled, nothing is counted. A
 * context whose application context is not the Application must log a failure and leave the
 * tracker disabled. Results are read from the tracker and from logs under the FirebaseSessions
 * tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {

  private static LifecycleTracker start(Context context, boolean enabled) {
    AppSettings settings = new AppSettings();
    settings.sessionsEnabled = enabled;
    LifecycleTracker tracker = new LifecycleTracker();
    // A random app name gives each test its own AppRegistry, and the direct executor makes setup
    // finish before the test moves an activity.
    new FirebaseSessionsInitializer(new AppRegistry(UUID.randomUUID().toString(), context), settings, new ScopeProvider(Runnable::run), tracker);
    return tracker;
  }

  private static boolean logged(String text) {
    // Matches by prefix, so the given text need only begin the logged message.
    return ShadowLog.getLogsForTag("FirebaseSessions").stream().anyMatch(item -> item.msg.startsWith(text));
  }

  @Test
  public void countsASessionEachTimeTheAppComesToTheForeground() {
    LifecycleTracker tracker = start(RuntimeEnvironment.getApplication(), true);
    ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
    // create().start() counted session 1; stopping and starting again brings the app back to the
    // foreground and counts session 2.
    activity.stop().start();
    assertEquals(2, tracker.sessions);
    assertTrue(logged("Session 2 started."));
  }

  @Test
  public void countsNoSessionWhenDisabled() {
    LifecycleTracker tracker = start(RuntimeEnvironment.getApplication(), false);
    Robolectric.buildActivity(Activity.class).create().start();
    assertEquals(0, tracker.sessions);
    assertTrue(logged("Sessions SDK disabled."));
  }

  @Test
  public void startsNothingWithoutAnApplicationContext() {
    // getApplicationContext returns this wrapper instead of the Application, so the initializer
    // cannot register its lifecycle callbacks.
    Context plain = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public Context getApplicationContext() {
        return this;
      }
    };
    LifecycleTracker tracker = start(plain, true);
    assertTrue(logged("Failed to register lifecycle callbacks, unexpected context"));
    // Registration failed, so the tracker is left disabled.
    assertFalse(tracker.enabled);
  }
}
