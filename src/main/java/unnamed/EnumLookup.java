package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class EnumLookup {
  /**
   * Linear scan over VALUES. Returns the first entry whose code matches, or null when none does.
   */
  public static EnumCode findByCode(int code) {
    List<EnumCode> iList = EnumCode.VALUES;
    EnumCode iItem = null;
    Iterator<EnumCode> iIterator = iList.iterator();
    while (true) {
      boolean iCondition = iIterator.hasNext();
      if (!iCondition) {
        break;
      }
      EnumCode iterator = iIterator.next();
      int iCode = iterator.code;
      if (iCode == code) {
        iItem = iterator;
        break;
      }
    }
    return iItem;
  }
}
