/*
 * Token continuation that also holds the new email for the verify-and-change message.
 */
package unnamed;

/**
 * Kind 6: a verify-and-change message to the new email, after the token task.
 */
public final class FetchProvidersTask extends AuthTaskRunner {

  public FetchProvidersTask(AuthUser user, String email, ProviderRequest request, int kind) {
    super(kind, user, request, false);
    // Set after super, because the base constructor takes no email; then uses it only when kind is
    // 6.
    this.email = email;
  }
}
