/*
 * Starts session tracking for an app. The constructor null-checks its four dependencies,
 * initializes the app and reads its application context. When that context is an Application, it
 * registers the lifecycle tracker for activity callbacks and launches SessionInitTask in a scope
 * built from scopeProvider. Any other context type only logs an error, so nothing is registered or
 * launched.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
  public final AppRegistry firebaseApp;
  public final AppSettings settings;

  public FirebaseSessionsInitializer(AppRegistry firebaseApp, AppSettings settings, ScopeProvider scopeProvider, LifecycleTracker lifecycleCallbacks) {
    firebaseApp.getClass();
    settings.getClass();
    scopeProvider.getClass();
    lifecycleCallbacks.getClass();
    this.firebaseApp = firebaseApp;
    this.settings = settings;
    Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.2.");
    firebaseApp.initialize();
    Context context = firebaseApp.context.getApplicationContext();
    if (context instanceof Application) {
      ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
      CoroutineUtils.launch(ScopeFactory.create(scopeProvider), null, new SessionInitTask(this, lifecycleCallbacks, null, 10), 3);
    } else {
      String message = "Failed to register lifecycle callbacks, unexpected context " + context.getClass() + ".";
      Log.e("FirebaseSessions", message);
    }
  }
}
