/*
 * Runs one end-to-end walkthrough under Robolectric and prints what each step gave. It starts the
 * sessions initializer on the test application and moves an activity to the background and back.
 * It then creates an account and sends auth plugin messages through FirebaseAuthHandler, including
 * a provider link that only finishes once its page activity is created. Last, it exercises
 * StartedOutput, ParcelableMessage, ExecutorAdapter and EnumLookup. Every handler reply lands in
 * the shared replies queue, so the steps must read them in the order they were sent.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the hosts' part, and prints what each step gave: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  /**
   * Collects every reply the handler sends; each step takes one, so a reply left unread would be
   * read by the next poll as the following step's answer.
   */
  private final LinkedBlockingQueue<Object> replies = new LinkedBlockingQueue<>();

  /**
   * Wraps the message parts in a list, has a fresh handler for the given kind handle it, and waits
   * up to five seconds for one reply; poll gives null on timeout.
   */
  private Object send(AuthHelper plugin, int kind, Object... message) throws InterruptedException {
    new FirebaseAuthHandler(plugin, kind).handle(Arrays.asList(message), replies::add);
    return replies.poll(5, TimeUnit.SECONDS);
  }

  /**
   * Shows a reply whose first element is an AuthUser by its email, display name and providers, and
   * any other reply as it prints; it casts the reply to List, so a reply of another type would
   * throw ClassCastException.
   */
  private static String describe(Object reply) {
    Object first = ((List) reply).get(0);
    if (first instanceof AuthUser) {
      AuthUser user = (AuthUser) first;
      return "[user " + user.email + ", name " + user.displayName + ", providers " + user.providerIds + "]";
    }
    return reply.toString();
  }

  @Test
  public void run() throws Exception {
    // The app's component runtime starts the sessions part.
    Application application = RuntimeEnvironment.getApplication();
    AppRegistry app = new AppRegistry("example", application);
    AppSettings settings = new AppSettings();
    settings.sessionsEnabled = true;
    LifecycleTracker tracker = new LifecycleTracker();
    // Runnable::run is an executor that runs each task on the calling thread, so work handed to it
    // is done before the activity starts moving.
    new FirebaseSessionsInitializer(app, settings, new ScopeProvider(Runnable::run), tracker);
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    // Leaving the foreground and coming back counts a second session after the one from setup, so
    // this is expected to print 2, as SessionsTest checks for the same moves.
    screen.pause().stop().start().resume();
    System.out.println("sessions counted: " + tracker.sessions);

    // The UI side of the auth plugin sends platform-channel messages.
    FirebaseAuth.getInstance(app).createUserWithEmailAndPassword("ann@example.com", "secret");
    // The account created just above is the current user of this app's auth instance, and the
    // messages below act on it.
    AuthHelper plugin = new AuthHelper();
    // The plugin starts the provider page through this activity, which is why the next started
    // activity is read from it below.
    plugin.activity = screen.get();
    // Names the same app, "example", so the handler reaches the auth instance that holds the
    // account.
    AuthRequest request = new AuthRequest("example", null);
    System.out.println("reload: " + describe(send(plugin, 2, request)));
    UpdateRequest update = new UpdateRequest();
    update.hasDisplayName = true;
    update.displayName = "Ann";
    System.out.println("profile update: " + describe(send(plugin, 9, request, update)));
    System.out.println("ID token: " + send(plugin, 11, request, false));
    // Its reply is read after the provider page runs, at the poll further down, so what send
    // returns here is discarded.
    send(plugin, 13, request, new LinkRequest("github.com"));
    // Robolectric records the started activity instead of launching it, so the test must create
    // the page itself from this intent.
    Intent intent = shadowOf(screen.get()).getNextStartedActivity();
    System.out.println("provider page started: " + intent.getAction());
    // Creating the page finishes the pending link flow, linking github.com to the user, and only
    // then does the handler post the reply polled next.
    Robolectric.buildActivity(GenericIdpActivity.class, intent).create();
    System.out.println("provider link: " + describe(replies.poll(5, TimeUnit.SECONDS)));

    // Library pieces.
    StartedOutput output = new StartedOutput(false, 7, 1000, 1, 1, value -> System.out.println("output heard: " + value));
    // Hands the value to the listener, which prints it; a second complete call would throw, as
    // LibraryTest shows.
    output.complete(7, "frame 7");
    Bundle extras = new Bundle();
    extras.putString("key", "value");
    Parcel parcel = Parcel.obtain();
    // The fields are written in order; with the position reset to 0, CREATOR reads them back in
    // that same order.
    new ParcelableMessage(10, 20, true, extras, "tag").writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    ParcelableMessage back = ParcelableMessage.CREATOR.createFromParcel(parcel);
    System.out.println("parcel read back: " + back.startTime + ", " + back.endTime + ", " + back.enabled + ", " + back.extras.getString("key") + ", " + back.tag);
    // The runnable runs at once on this thread because the held executor is Runnable::run.
    new ExecutorAdapter(new ExecutorHolder(Runnable::run)).execute(() -> System.out.println("executor ran the runnable"));
    // Prints the EnumCode whose code is 17016, which LibraryTest shows to be NO_SUCH_PROVIDER.
    System.out.println("code 17016: " + EnumLookup.findByCode(17016));
  }
}
