/*
 * The host's form of a profile update, in which the photo is still a string.
 */
package unnamed;

/**
 * A profile update. A has-flag that is false leaves its field alone.
 */
public final class UpdateRequest {
  public boolean hasDisplayName;
  public String displayName;
  public boolean hasPhotoUrl;
  public String photoUrl;
}
