/*
 * Immutable parcelable holding two long times, a flag, a bundle and a tag; writeToParcel writes
 * them as numbered fields, and CREATOR is the ParcelCreator the platform uses to rebuild
 * instances.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessage extends AbstractParcelable {
  public static final Parcelable.Creator<ParcelableMessage> CREATOR;

  public final long startTime;
  public final long endTime;
  public final boolean enabled;
  public final Bundle extras;
  public final String tag;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    long startTime = this.startTime;
    // The value from beginHeader must go to finishHeader after the last field; fields 1 to 3
    // declare sizes 8, 8 and 4, matching writeLong, writeLong and writeInt.
    int header = ParcelWriter.beginHeader(20293, out);
    ParcelWriter.writeHeader(out, 1, 8);
    out.writeLong(startTime);
    ParcelWriter.writeHeader(out, 2, 8);
    long endTime = this.endTime;
    out.writeLong(endTime);
    ParcelWriter.writeHeader(out, 3, 4);
    boolean enabled = this.enabled;
    // The boolean is written as the int 1 or 0.
    out.writeInt(enabled ? 1 : 0);
    Bundle extras = this.extras;
    ParcelWriter.writeBundle(out, 7, extras);
    String tag = this.tag;
    ParcelWriter.writeString(out, 8, tag);
    ParcelWriter.finishHeader(header, out);
  }

  static {
    ParcelCreator creator = new ParcelCreator(24);
    CREATOR = creator;
  }

  public ParcelableMessage(long startTime, long endTime, boolean enabled, Bundle extras, String tag) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.enabled = enabled;
    this.extras = extras;
    this.tag = tag;
  }
}
