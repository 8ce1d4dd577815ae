/*
 * Searches EnumCode.VALUES in order and returns the first entry whose code equals the argument, or
 * null when none matches.
 */
package unnamed;

import java.util.Iterator;

public abstract class EnumLookup {
  public static EnumCode findByCode(int code) {
    EnumCode found = null;
    Iterator<EnumCode> iterator = EnumCode.VALUES.iterator();
    while (iterator.hasNext()) {
      EnumCode entry = iterator.next();
      if (entry.code == code) {
        found = entry;
        break;
      }
    }
    return found;
  }
}
