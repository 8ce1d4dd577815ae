/*
 * Callback for the next stage; ContinuationBase links handles into a chain through it.
 */
package unnamed;

/**
 * Resumes a suspended computation with a result.
 */
public interface ContinuationHandle {

  public abstract void resumeWith(Object result);
}
