/*
 * CallbackWrapper sends the three error parts only for values of this class.
 */
package unnamed;

public final class ErrorResultWrapper {
  public final ErrorResult result;

  public ErrorResultWrapper(ErrorResult result) {
    this.result = result;
  }
}
