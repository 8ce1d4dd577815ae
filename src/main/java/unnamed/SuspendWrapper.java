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
  public final Object invokeSuspend(Object paramObject) {
    // The result is saved before resuming. doResume is called with null and this wrapper, and its
    // return value is passed straight back.
    this.result = paramObject;
    int i = this.label;
    // The sign bit of the label flags a resumed call.
    int i1 = Integer.MIN_VALUE;
    this.label = i |= i1;
    SuspendOwner owner = this.owner;
    paramObject = owner.doResume(null, this);
    return paramObject;
  }
}
