/*
 * AuthOperation that removes the owner's password and then either drops the password provider or
 * removes the whole account.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Kind 2 unlinks the password provider, and the password goes with it; kind 0 deletes the account.
 */
public final class ResultWrapper extends AuthOperation {
  public final int operation;
  public final int kind;

  public ResultWrapper(int operation, int kind) {
    this.operation = operation;
    this.kind = kind;
  }

  @Override
  public final Object execute(FirebaseAuth auth) {
    AuthUser user = this.owner;
    // Runs for both kinds, so deleting an account also forgets its password.
    auth.passwords.remove(user.uid);
    if (this.kind == 2) {
      user.providerIds.remove("password");
      // Answers with the same user, now without the password provider.
      return user;
    }
    // Removes the account and its tokens by uid, then answers null because no user is left.
    auth.accounts.remove(user.uid);
    auth.tokens.remove(user.uid);
    return null;
  }
}
