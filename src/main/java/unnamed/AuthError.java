/*
 * Exception that carries the three parts of an error reply, which CallbackWrapper sends as code,
 * message and details, in that order.
 */
package unnamed;

/**
 * A failure as the host sees it: a code such as NO_CURRENT_USER, a message and details.
 */
public final class AuthError extends Exception {
  public final String code;
  public final Object details;

  public AuthError(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
