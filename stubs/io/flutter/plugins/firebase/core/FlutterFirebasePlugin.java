// Stand-in for the Flutter Firebase core plugin, which no registry reachable here serves: only the
// cached thread pool that plugins run their work on.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FlutterFirebasePlugin {
  public static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
