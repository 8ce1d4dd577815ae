/*
 * Continuation for a suspending call on owner: invokeSuspend stores the resumed result, flags the
 * label, and passes this object back into owner.doResume.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationBase {
  public int label;
  public Object result;
  public Object savedState;
  public final SuspendOwner owner;
  public int savedLabel;

  public SuspendWrapper(SuspendOwner owner, ContinuationHandle completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of the label flags a resumed call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.doResume(null, this);
  }
}
