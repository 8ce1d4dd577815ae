/*
 * One-method interface: doResume takes an argument and the continuation to resume.
 */
package unnamed;

/**
 * Handed in by the caller: the suspending body that a SuspendWrapper re-enters.
 */
public interface SuspendOwner {

  public abstract Object doResume(Object arg, ContinuationHandle continuation);
}
