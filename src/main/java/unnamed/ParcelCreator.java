/*
 * Rebuilds a ParcelableMessage from the framed format that ParcelWriter describes: a magic number,
 * the body length, then id-tagged fields in any order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind 24 reads what ParcelableMessage.writeToParcel wrote, field by id, and skips ids it does not
 * know by their size.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableMessage> {
  public final int kind;

  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public final ParcelableMessage createFromParcel(Parcel in) {
    // The magic is read only to move past it.
    in.readInt();
    int length = in.readInt();
    // end marks where this object's body stops, so any data after it is left for the caller.
    int end = in.dataPosition() + length;
    // Fields missing from the parcel keep these defaults: zero times, false, and null extras and
    // tag.
    long startTime = 0;
    long endTime = 0;
    boolean enabled = false;
    Bundle extras = null;
    String tag = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      int body = in.dataPosition();
      // The low 16 bits choose the field; known ids are read by their type, and their recorded
      // size is not used.
      switch (header & 0xFFFF) {
        case 1:
          startTime = in.readLong();
          break;
        case 2:
          endTime = in.readLong();
          break;
        case 3:
          enabled = in.readInt() != 0;
          break;
        case 7:
          extras = in.readBundle(ParcelableMessage.class.getClassLoader());
          break;
        case 8:
          tag = in.readString();
          break;
        default:
          // Example: header 0x000C0009 is id 9, which is unknown, with a 12-byte body, so the
          // position jumps from the start of the body to 12 bytes past it.
          in.setDataPosition(body + (header >>> 16));
      }
    }
    // Lands exactly on end even if the last field read more or fewer bytes than its frame.
    in.setDataPosition(end);
    return new ParcelableMessage(startTime, endTime, enabled, extras, tag);
  }

  @Override
  public final ParcelableMessage[] newArray(int size) {
    return new ParcelableMessage[size];
  }
}
