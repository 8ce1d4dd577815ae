/*
 * Builds the extras for a provider-flow intent from a LinkRequest, storing the provider id under
 * ReauthPayload.PROVIDER_ID, which the tests read back.
 */
package unnamed;

import android.os.Bundle;

public final class ReauthParser {

  public static ReauthPayload parse(LinkRequest request) {
    Bundle extras = new Bundle();
    extras.putString(ReauthPayload.PROVIDER_ID, request.providerId);
    return new ReauthPayload(extras);
  }
}
