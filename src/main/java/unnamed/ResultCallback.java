/*
 * Callback receiving either a result on success or a Throwable on failure.
 */
package unnamed;

public interface ResultCallback {

  public abstract void onError(Throwable error);

  public abstract void onSuccess(Object result);
}
