/*
 * Mutable bag of email settings, copied into a CredentialBuilder and carried by a ProviderRequest.
 */
package unnamed;

/**
 * The settings that the host sends along with an email (kinds 3 and 10).
 */
public class OAuthCredentialInfo {
  public String provider;
  public String idToken;
  public String accessToken;
  public boolean signInMethod;
  public String pendingToken;
  public boolean pendingEnabled;
  public String pendingExtra;
  /**
   * requestUri, pendingEnabled and pendingExtra reach the sent message unchanged, as the
   * verify-before-update test checks.
   */
  public String requestUri;
}
