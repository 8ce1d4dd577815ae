/*
 * Profile changes as ResultMapper applies them: a clear flag lets a null value overwrite the
 * field.
 */
package unnamed;

import android.net.Uri;

public final class UserProfileBuilder {
  public String displayName;
  public boolean clearDisplayName;
  public Uri photoUri;
  public boolean clearPhotoUri;
}
