// Stand-in for Google Play services' Status (com.google.android.gms.common.api): a status code and
// its message.
package com.google.android.gms.common.api;

public final class Status {
  public final int code;
  public final String message;

  /**
   * Drops resolution and connectionResult, which Play services' Status keeps.
   */
  public Status(int code, String message, Object resolution, Object connectionResult) {
    this.code = code;
    this.message = message;
  }
}
