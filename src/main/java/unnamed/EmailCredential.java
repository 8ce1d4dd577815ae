/*
 * Password credential whose provider id the constructor fixes to password.
 */
package unnamed;

public final class EmailCredential extends CredentialData {
  public final String email;
  public final String password;

  public EmailCredential(String email, String password) {
    super("password");
    this.email = email;
    this.password = password;
  }
}
