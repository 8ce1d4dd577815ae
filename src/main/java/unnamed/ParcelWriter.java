/*
 * Writes size-framed fields so that a reader can skip the ones it does not know. beginHeader and
 * finishHeader surround an object, and the size of each field is filled in after its body is
 * written. Calls must nest: beginHeader, then the fields, then finishHeader with the position that
 * beginHeader returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes a header-framed object. A field header is one int: the field id in the low 16 bits and
 * the size of the body in the high 16. The object header is the magic, then the body's length.
 */
public final class ParcelWriter {

  public static int beginHeader(int magic, Parcel parcel) {
    parcel.writeInt(magic);
    // The length is filled in by finishHeader.
    parcel.writeInt(0);
    // Returns where the body starts, which finishHeader needs in order to find the placeholder
    // just before it.
    return parcel.dataPosition();
  }

  public static void writeHeader(Parcel parcel, int id, int size) {
    // Example: id 8 with size 12 gives (12 << 16) | 8 = 0x000C0008. The id is masked to 16 bits,
    // and the size must stay under 65536 to fit in the high half.
    parcel.writeInt((size << 16) | (id & 0xFFFF));
  }

  public static void writeString(Parcel parcel, int id, String value) {
    // A null string writes nothing, so the reader leaves that field at its default.
    if (value != null) {
      int header = parcel.dataPosition();
      // Size 0 holds the slot until finishField knows how long the body is.
      writeHeader(parcel, id, 0);
      parcel.writeString(value);
      finishField(parcel, header, id);
    }
  }

  public static void writeBundle(Parcel parcel, int id, Bundle value) {
    if (value != null) {
      int header = parcel.dataPosition();
      writeHeader(parcel, id, 0);
      parcel.writeBundle(value);
      finishField(parcel, header, id);
    }
  }

  public static void finishHeader(int start, Parcel parcel) {
    int end = parcel.dataPosition();
    // Steps back 4 bytes to the length placeholder that beginHeader wrote.
    parcel.setDataPosition(start - 4);
    // Example: begun at position 0, start is 8, and a body ending at 40 stores 32.
    parcel.writeInt(end - start);
    // Puts the position back so that later writes follow the body.
    parcel.setDataPosition(end);
  }

  /**
   * Rewrites the header at the given position with the size of the body written after it.
   */
  private static void finishField(Parcel parcel, int header, int id) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(header);
    // Subtracts 4 for the header int itself, so the size counts only the body; ParcelCreator adds
    // it to the body's start when it skips a field.
    writeHeader(parcel, id, end - header - 4);
    parcel.setDataPosition(end);
  }
}
