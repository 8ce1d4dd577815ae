/*
 * Credential base that holds only the provider id; EmailCredential adds an email and a password.
 */
package unnamed;

/**
 * A credential of a sign-in provider.
 */
public class CredentialData {
  public final String providerId;

  public CredentialData(String providerId) {
    this.providerId = providerId;
  }
}
