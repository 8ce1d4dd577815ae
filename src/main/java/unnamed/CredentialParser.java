/*
 * Turns a host map into a credential, checking types first so that a malformed map returns null
 * instead of throwing.
 */
package unnamed;

import java.util.Map;

public final class CredentialParser {

  /**
   * An EmailCredential for provider "password", a CredentialData for another provider, or null
   * when the map lacks what that needs.
   */
  public static CredentialData parse(Map<String, Object> map) {
    Object providerId = map.get("providerId");
    // A missing or non-string providerId gives null.
    if (!(providerId instanceof String)) {
      return null;
    }
    if (!"password".equals(providerId)) {
      return new CredentialData((String) providerId);
    }
    Object email = map.get("email");
    Object password = map.get("password");
    // Example: providerId password with a null email yields null even when the password is set,
    // and the tests see this as INVALID_CREDENTIAL.
    if (email instanceof String && password instanceof String) {
      return new EmailCredential((String) email, (String) password);
    }
    return null;
  }
}
