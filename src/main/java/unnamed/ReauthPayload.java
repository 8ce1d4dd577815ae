/*
 * Holds the intent's extras Bundle; its PROVIDER_ID key is shared by the code that writes the
 * provider id and the code that reads it.
 */
package unnamed;

import android.os.Bundle;

/**
 * The extras of the intent that starts a provider flow.
 */
public final class ReauthPayload {
  public static final String PROVIDER_ID = "providerId";

  public final Bundle extras;

  public ReauthPayload(Bundle extras) {
    this.extras = extras;
  }
}
