/*
 * AuthOperation that removes one provider id from its owner and answers with the owner.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class UnlinkProviderOperation extends AuthOperation {
  public final String providerId;
  public final int kind;

  public UnlinkProviderOperation(String providerId, int kind) {
    this.providerId = providerId;
    this.kind = kind;
  }

  @Override
  public final Object execute(FirebaseAuth auth) {
    // Removes the first match only; an id that is not in the list leaves it unchanged.
    this.owner.providerIds.remove(this.providerId);
    return this.owner;
  }
}
