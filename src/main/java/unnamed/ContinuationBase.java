/*
 * Base for resumable steps: resumeWith runs invokeSuspend and passes any finished outcome on to
 * the completion.
 */
package unnamed;

public abstract class ContinuationBase implements ContinuationHandle {
  /**
   * Returned by invokeSuspend when the body has suspended and will be resumed later.
   */
  public static final Object SUSPENDED = new Object();

  public final ContinuationHandle completion;

  public ContinuationBase(ContinuationHandle completion) {
    this.completion = completion;
  }

  public abstract Object invokeSuspend(Object result);

  @Override
  public void resumeWith(Object result) {
    Object outcome = invokeSuspend(result);
    // Passes nothing on while suspended, because a later resume will do it; a null completion ends
    // the chain quietly.
    if (outcome != SUSPENDED && this.completion != null) {
      this.completion.resumeWith(outcome);
    }
  }
}
