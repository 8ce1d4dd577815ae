/*
 * Turns a service status into an AuthError whose details are always null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TaskErrors {

  /**
   * The error's code is the name of the EnumCode with the status code, its message the status's.
   */
  public static AuthError create(Status status) {
    // The status code must match one of the EnumCode codes, since name() needs a constant to call
    // on.
    return new AuthError(EnumLookup.findByCode(status.code).name(), status.message, null);
  }
}
