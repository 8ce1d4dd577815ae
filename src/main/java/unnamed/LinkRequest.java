/*
 * Names the provider to link or reauthenticate with; ReauthParser copies it into the intent
 * extras.
 */
package unnamed;

public final class LinkRequest {
  public final String providerId;

  public LinkRequest(String providerId) {
    this.providerId = providerId;
  }
}
