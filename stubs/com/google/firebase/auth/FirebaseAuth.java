// Stand-in for the Firebase sign-in service (com.google.firebase.auth.FirebaseAuth), which no
// registry reachable here serves. It keeps its accounts in memory, one instance per app, and checks
// credentials, links providers and hands out ID tokens from what it holds.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.AppRegistry;
import unnamed.AuthError;
import unnamed.AuthTaskRunner;
import unnamed.AuthUser;
import unnamed.CredentialData;
import unnamed.EmailCredential;
import unnamed.EnumCode;
import unnamed.ProviderRequest;
import unnamed.TaskErrors;

public final class FirebaseAuth {
  private static final Map<AppRegistry, FirebaseAuth> INSTANCES = new HashMap<>();

  /** Its app. */
  public final AppRegistry app;
  /** Runs operations on its users. */
  public final AuthTaskRunner taskRunner = new AuthTaskRunner(this);
  /** Holds the pending provider flow. */
  public final Flows flows = new Flows();
  public volatile String tenantId;
  public volatile AuthUser currentUser;
  /** Accounts and their passwords, by uid. */
  public final Map<String, AuthUser> accounts = new ConcurrentHashMap<>();
  public final Map<String, String> passwords = new ConcurrentHashMap<>();
  public final Map<String, String> tokens = new ConcurrentHashMap<>();
  /** The messages that it was asked to send. */
  public final List<Message> sent = new CopyOnWriteArrayList<>();

  private FirebaseAuth(AppRegistry app) {
    this.app = app;
  }

  public static synchronized FirebaseAuth getInstance(AppRegistry app) {
    return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  /** The signed-in user, or null. */
  public AuthUser getCurrentUser() {
    return this.currentUser;
  }

  /**
   * Always succeeds at once, unlike Firebase, which refuses a weak password or an email already in
   * use.
   */
  public Task<AuthUser> createUserWithEmailAndPassword(String email, String password) {
    AuthUser user = new AuthUser(UUID.randomUUID().toString(), this.app.name);
    user.email = email;
    user.providerIds.add("password");
    this.accounts.put(user.uid, user);
    this.passwords.put(user.uid, password);
    this.currentUser = user;
    return Tasks.forResult(user);
  }

  /** The user's ID token: the same one until refresh asks for a new one. */
  public Task<String> getIdToken(AuthUser user, boolean refresh) {
    AuthError missing = userNotFound(user);
    if (missing != null) {
      return Tasks.forException(missing);
    }
    // A cached token never expires here; Firebase also fetches a new one once it has expired.
    String token = refresh ? null : this.tokens.get(user.uid);
    if (token == null) {
      token = UUID.randomUUID().toString();
      this.tokens.put(user.uid, token);
    }
    return Tasks.forResult(token);
  }

  /** Reauthenticates: an email credential must match the account, another must be linked. */
  public Task<AuthUser> reauthenticate(AuthUser user, CredentialData credential) {
    if (credential instanceof EmailCredential) {
      EmailCredential email = (EmailCredential) credential;
      if (!email.email.equals(user.email) || !email.password.equals(this.passwords.get(user.uid))) {
        return Tasks.forException(refusal(EnumCode.WRONG_PASSWORD, "The password is invalid or the user does not have a password."));
      }
    } else if (!user.providerIds.contains(credential.providerId)) {
      return Tasks.forException(refusal(EnumCode.NO_SUCH_PROVIDER, credential.providerId));
    }
    return Tasks.forResult(user);
  }

  /** Links the credential's provider; an email credential also sets the email and password. */
  public Task<AuthUser> linkWithCredential(AuthUser user, CredentialData credential) {
    if (user.providerIds.contains(credential.providerId)) {
      return Tasks.forException(refusal(EnumCode.PROVIDER_ALREADY_LINKED, "User has already been linked to the given provider."));
    }
    user.providerIds.add(credential.providerId);
    if (credential instanceof EmailCredential) {
      user.email = ((EmailCredential) credential).email;
      this.passwords.put(user.uid, ((EmailCredential) credential).password);
    }
    return Tasks.forResult(user);
  }

  /**
   * Only records the request in sent; Firebase mails the user.
   */
  public Task<Void> sendEmailVerification(AuthUser user, ProviderRequest settings) {
    this.sent.add(new Message("VERIFY_EMAIL", user.email, settings));
    return Tasks.forResult(null);
  }

  public Task<Void> verifyBeforeUpdateEmail(AuthUser user, String newEmail, ProviderRequest settings) {
    this.sent.add(new Message("VERIFY_AND_CHANGE_EMAIL", newEmail, settings));
    return Tasks.forResult(null);
  }

  /** The refusal for a user whose account is gone, or null while it is there. */
  public AuthError userNotFound(AuthUser user) {
    return this.accounts.containsKey(user.uid) ? null : refusal(EnumCode.USER_NOT_FOUND, "There is no user record corresponding to this identifier.");
  }

  public static AuthError refusal(EnumCode code, String message) {
    return TaskErrors.create(new Status(code.code, message, null, null));
  }

  public static final class Message {
    public final String type;
    public final String email;
    public final ProviderRequest settings;

    public Message(String type, String email, ProviderRequest settings) {
      this.type = type;
      this.email = email;
      this.settings = settings;
    }
  }

  public static final class Flows {
    public final PendingFlow pending = new PendingFlow();
  }

  /** One provider sign-in at a time: GenericIdpActivity finishes it. */
  public static final class PendingFlow {
    public TaskCompletionSource<AuthUser> source;
    public AuthUser user;

    public synchronized boolean start(Activity activity, TaskCompletionSource<AuthUser> source, FirebaseAuth auth, AuthUser user) {
      if (this.source != null) {
        return false;
      }
      this.source = source;
      this.user = user;
      return true;
    }
  }
}
