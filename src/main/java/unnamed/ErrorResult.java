/*
 * Holds one AuthError; ErrorResultWrapper wraps it so that CallbackWrapper can recognize errors by
 * type.
 */
package unnamed;

public final class ErrorResult {
  public final AuthError error;

  public ErrorResult(AuthError error) {
    this.error = error;
  }
}
