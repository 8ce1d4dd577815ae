/*
 * Token continuation with no settings; any kind other than 6 makes then send a plain verification
 * email.
 */
package unnamed;

/**
 * Kind 2 without settings: a verification email to the user, after the token task.
 */
public final class ProviderTaskContinuation extends AuthTaskRunner {

  public ProviderTaskContinuation(AuthUser user, int kind) {
    super(kind, user, null, false);
  }
}
