/*
 * Wraps a CredentialBuilder so that the email settings reach the instance as one object.
 */
package unnamed;

/**
 * The settings that travel with an email that the service is asked to send.
 */
public final class ProviderRequest {
  public final CredentialBuilder settings;

  public ProviderRequest(CredentialBuilder settings) {
    this.settings = settings;
  }
}
