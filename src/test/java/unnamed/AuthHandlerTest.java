/*
 * Robolectric tests that send FirebaseAuthHandler one message kind at a time, each against a
 * freshly signed-in user, and compare the raw reply lists. They cover password reauthentication,
 * linking and unlinking, tokens, email and password changes, deletion, profile edits, sent emails,
 * and the provider pages that finish later. Each test works on its own app instance, so state from
 * one test never reaches the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthHandlerTest {
  /**
   * Every reply lands here; a blocking queue lets send wait for replies that arrive on another
   * thread.
   */
  private final LinkedBlockingQueue<Object> replies = new LinkedBlockingQueue<>();
  private final AuthHelper plugin = new AuthHelper();
  private AuthRequest request;
  private FirebaseAuth auth;
  private AuthUser user;

  @Before
  public void signIn() {
    // A random name gives each test its own registry entry and instance, because AppRegistry's map
    // is static and lives longer than a test.
    AppRegistry app = new AppRegistry(UUID.randomUUID().toString(), RuntimeEnvironment.getApplication());
    app.initialize();
    request = new AuthRequest(app.name, null);
    auth = FirebaseAuth.getInstance(app);
    // The tests rely on this call leaving the new user as the instance's current user.
    user = auth.createUserWithEmailAndPassword("ann@example.com", "secret").getResult();
  }

  private Object send(int kind, Object... args) throws InterruptedException {
    // Every message starts with the AuthRequest, followed by the arguments for that kind.
    Object[] message = new Object[args.length + 1];
    message[0] = request;
    System.arraycopy(args, 0, message, 1, args.length);
    new FirebaseAuthHandler(plugin, kind).handle(Arrays.asList(message), replies::add);
    // Waits up to five seconds and returns null on timeout, which the page-flow tests read as no
    // immediate reply.
    return replies.poll(5, TimeUnit.SECONDS);
  }

  private static Map<String, Object> credential(String providerId, String email, String password) {
    Map<String, Object> map = new HashMap<>();
    map.put("providerId", providerId);
    map.put("email", email);
    map.put("password", password);
    return map;
  }

  private static List<Object> error(String code, String message) {
    // Matches CallbackWrapper's [code, message, details] shape with null details.
    return Arrays.asList(code, message, null);
  }

  private static final List<Object> NO_USER = error("NO_CURRENT_USER", "No user currently signed in.");

  @Test
  public void reauthenticatesWithPasswordCredential() throws Exception {
    assertEquals(List.of(user), send(0, credential("password", "ann@example.com", "secret")));
    assertEquals("WRONG_PASSWORD", ((List) send(0, credential("password", "ann@example.com", "wrong"))).get(0));
    // A null email makes the credential unparsable, which gives INVALID_CREDENTIAL and not
    // WRONG_PASSWORD.
    assertEquals(error("INVALID_CREDENTIAL", "The supplied auth credential is malformed, has expired or is not currently supported."), send(0, credential("password", null, "secret")));
    // Clearing the field signs the user out and leaves the account in place.
    auth.currentUser = null;
    assertEquals(NO_USER, send(0, credential("password", "ann@example.com", "secret")));
  }

  @Test
  public void linksCredentialOnce() throws Exception {
    assertEquals(List.of(user), send(12, credential("google.com", null, null)));
    assertTrue(user.providerIds.contains("google.com"));
    // A second link of the same provider is refused.
    assertEquals("PROVIDER_ALREADY_LINKED", ((List) send(12, credential("google.com", null, null))).get(0));
  }

  @Test
  public void reloadsWithTenantId() throws Exception {
    request = new AuthRequest(request.app, "tenant-1");
    assertEquals(List.of(user), send(2));
    // The tenant from the request is now set on the instance.
    assertEquals("tenant-1", auth.tenantId);
  }

  @Test
  public void idTokenChangesOnlyOnRefresh() throws Exception {
    Object token = send(11, false);
    // Without refresh the same token comes back; with refresh true a new one is issued.
    assertEquals(token, send(11, false));
    assertNotEquals(token, send(11, true));
    auth.currentUser = null;
    assertEquals(NO_USER, send(11, false));
  }

  @Test
  public void unlinksProviders() throws Exception {
    user.providerIds.add("google.com");
    assertEquals(List.of(user), send(4, "google.com"));
    // Only the added provider is gone, and the password entry remains.
    assertEquals(List.of("password"), user.providerIds);
    // The message part of this error is the provider id itself.
    assertEquals(error("NO_SUCH_PROVIDER", "google.com"), send(4, "google.com"));
    send(4, "password");
    assertTrue(user.providerIds.isEmpty());
    // With the password provider unlinked, the old password no longer reauthenticates.
    assertEquals("WRONG_PASSWORD", ((List) send(0, credential("password", "ann@example.com", "secret"))).get(0));
  }

  @Test
  public void updatesEmailAndPassword() throws Exception {
    assertEquals(List.of(user), send(5, "bob@example.com"));
    assertEquals("bob@example.com", user.email);
    send(7, "new-secret");
    // The old password fails against the new email, and only the new password succeeds.
    assertEquals("WRONG_PASSWORD", ((List) send(0, credential("password", "bob@example.com", "secret"))).get(0));
    assertEquals(List.of(user), send(0, credential("password", "bob@example.com", "new-secret")));
    auth.currentUser = null;
    // Both change kinds answer NO_CURRENT_USER once nobody is signed in.
    assertEquals(NO_USER, send(5, "carl@example.com"));
    assertEquals(NO_USER, send(7, "other"));
  }

  @Test
  public void deletesAndSignsOut() throws Exception {
    // The reply is not checked; the assertions below test the side effects.
    send(6);
    assertFalse(auth.accounts.containsKey(user.uid));
    assertNull(auth.getCurrentUser());
    assertEquals(NO_USER, send(2));
  }

  @Test
  public void updatesWithEmailCredentialOnly() throws Exception {
    // Kind 8 sets the email and the password together from one password credential.
    assertEquals(List.of(user), send(8, credential("password", "bob@example.com", "pw")));
    assertEquals(List.of(user), send(0, credential("password", "bob@example.com", "pw")));
    // A credential for any provider other than password is rejected by this kind.
    assertEquals("INVALID_CREDENTIAL", ((List) send(8, credential("google.com", null, null))).get(0));
  }

  @Test
  public void updatesProfileBySetClearAndLeave() throws Exception {
    UpdateRequest update = new UpdateRequest();
    update.hasDisplayName = true;
    update.displayName = "Ann";
    update.hasPhotoUrl = true;
    update.photoUrl = "https://example.com/ann.png";
    assertEquals(List.of(user), send(9, update));
    assertEquals("Ann", user.displayName);
    assertEquals("example.com", user.photoUri.getHost());
    // Second pass: the name, flagged with a null value, is cleared, and the unflagged photo keeps
    // its old value.
    update.displayName = null;
    update.hasPhotoUrl = false;
    send(9, update);
    assertNull(user.displayName);
    assertEquals("example.com", user.photoUri.getHost());
  }

  @Test
  public void sendsEmailVerification() throws Exception {
    // A success with no value replies as a one-element list holding null.
    assertEquals(Arrays.asList((Object) null), send(3, (Object) null));
    FirebaseAuth.Message message = auth.sent.get(0);
    assertEquals("VERIFY_EMAIL", message.type);
    assertEquals("ann@example.com", message.email);
    // Removing every account makes the token step fail, so no email is sent and the reply code is
    // USER_NOT_FOUND.
    auth.accounts.clear();
    assertEquals("USER_NOT_FOUND", ((List) send(3, (Object) null)).get(0));
  }

  @Test
  public void verifiesBeforeUpdatingEmailWithSettings() throws Exception {
    OAuthCredentialInfo settings = new OAuthCredentialInfo();
    settings.requestUri = "https://example.com/done";
    settings.pendingToken = "pending";
    settings.pendingEnabled = true;
    settings.pendingExtra = "extra";
    send(10, "bob@example.com", settings);
    FirebaseAuth.Message message = auth.sent.get(0);
    assertEquals("VERIFY_AND_CHANGE_EMAIL", message.type);
    assertEquals("bob@example.com", message.email);
    // message.settings is the ProviderRequest, and its settings hold the copied CredentialBuilder
    // fields.
    assertEquals("https://example.com/done", message.settings.settings.requestUri);
    assertTrue(message.settings.settings.pendingEnabled);
    assertEquals("extra", message.settings.settings.pendingExtra);
  }

  @Test
  public void linksProviderThroughSignInPage() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    plugin.activity = activity;
    // No reply arrives within the wait, because the answer comes only after the sign-in page
    // finishes.
    assertNull(send(13, new LinkRequest("github.com")));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.firebase.auth.internal.NONGMSCORE_LINK", intent.getAction());
    assertEquals(GenericIdpActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(activity.getPackageName(), intent.getPackage());
    assertEquals("github.com", intent.getStringExtra(ReauthPayload.PROVIDER_ID));
    // Creating the page with the captured intent finishes the flow and puts the reply in the
    // queue, so poll need not wait.
    Robolectric.buildActivity(GenericIdpActivity.class, intent).create();
    assertEquals(List.of(user), replies.poll());
    assertTrue(user.providerIds.contains("github.com"));
  }

  @Test
  public void reauthenticatesThroughSignInPageOneFlowAtATime() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    plugin.activity = activity;
    user.providerIds.add("google.com");
    assertNull(send(1, new LinkRequest("google.com")));
    // While one flow is pending, a second request gets WEB_CONTEXT_ALREADY_PRESENTED with a null
    // message.
    assertEquals(error("WEB_CONTEXT_ALREADY_PRESENTED", null), send(1, new LinkRequest("google.com")));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.firebase.auth.internal.NONGMSCORE_REAUTHENTICATE", intent.getAction());
    // Only one page was started for the two requests.
    assertNull(shadowOf(activity).getNextStartedActivity());
    Robolectric.buildActivity(GenericIdpActivity.class, intent).create();
    assertEquals(List.of(user), replies.poll());
  }
}
