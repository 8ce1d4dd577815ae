/*
 * Pairs each failure name with its numeric status code, which is kept in code.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The status codes that the auth part fails with, each named as its error reply's code.
 */
public enum EnumCode {
  WRONG_PASSWORD(17009),
  USER_NOT_FOUND(17011),
  PROVIDER_ALREADY_LINKED(17015),
  NO_SUCH_PROVIDER(17016),
  WEB_CONTEXT_ALREADY_PRESENTED(17057);

  /**
   * values() builds a new array on every call; this list is built once and cannot be modified.
   */
  public static final List<EnumCode> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

  public final int code;

  EnumCode(int code) {
    this.code = code;
  }
}
