/*
 * Value record of one camera output that has started, holding its frame number, timestamp, output
 * sequence and output number together with the listener to notify. complete passes a value to the
 * listener only when completed.trySet() returns true and otherwise throws. equals and hashCode
 * cover the six constructor fields but not the completion flag, so two records stay equal whether
 * or not either one has completed.
 */
package unnamed;

public final class StartedOutput {
  public final boolean isOutOfOrder;
  public final long cameraFrameNumber;
  public final long cameraTimestamp;
  public final long cameraOutputSequence;
  public final long cameraOutputNumber;
  public final OutputListenerBase outputListener;
  /**
   * Created unset in the constructor; complete relies on its trySet result to tell a first
   * completion from a repeat.
   */
  public final CompletionFlag completed;

  @Override
  public final boolean equals(Object o) {
    // Starts true so that the identity case (this == o) skips the chain and returns true; every
    // failed test falls through to equal = false.
    boolean equal = true;
    if (this != o) {
      if (o instanceof StartedOutput) { 
        StartedOutput startedOutput = (StartedOutput) o;
        boolean isOutOfOrder = this.isOutOfOrder;
        boolean isOutOfOrder2 = startedOutput.isOutOfOrder;
        if (isOutOfOrder == isOutOfOrder2) {
          long cameraFrameNumber = this.cameraFrameNumber;
          long cameraFrameNumber2 = startedOutput.cameraFrameNumber;
          int cmp = Long.compare(cameraFrameNumber, cameraFrameNumber2);
          if (cmp == 0) {
            long cameraTimestamp = this.cameraTimestamp;
            long cameraTimestamp2 = startedOutput.cameraTimestamp;
            cmp = Long.compare(cameraTimestamp, cameraTimestamp2);
            if (cmp == 0) {
              long cameraOutputSequence = this.cameraOutputSequence;
              long cameraOutputSequence2 = startedOutput.cameraOutputSequence;
              cmp = Long.compare(cameraOutputSequence, cameraOutputSequence2);
              if (cmp == 0) {
                long cameraOutputNumber = this.cameraOutputNumber;
                long cameraOutputNumber2 = startedOutput.cameraOutputNumber;
                cmp = Long.compare(cameraOutputNumber, cameraOutputNumber2);
                if (cmp == 0) {
                  Object outputListener = this.outputListener;
                  OutputListenerBase outputListenerBase = startedOutput.outputListener;
                  // The listener is compared with ObjectsEquality.equal, while the flag and the
                  // four longs are compared by value.
                  boolean equal2 = ObjectsEquality.equal(outputListener, outputListenerBase);
                  if (equal2) {
                    return equal;
                  } 
                } 
              } 
            } 
          }
        } 
      } 
      // Reached when o is not a StartedOutput, null included since instanceof is false for null,
      // or when any field differs.
      equal = false;
    } 
    return equal;
  }

  @Override
  public final int hashCode() {
    boolean isOutOfOrder = this.isOutOfOrder;
    // Each field is added and the sum multiplied by 31; e.g. a false flag (1237) and four zero
    // longs give 1237·31^5, which wraps to 1054521419, plus the listener's hash.
    int hashCode = Boolean.hashCode(isOutOfOrder);
    int i = hashCode * 31;
    long cameraFrameNumber = this.cameraFrameNumber;
    int hashCode2 = Long.hashCode(cameraFrameNumber);
    int hashCode3 = (i + hashCode2) * 31;
    long cameraTimestamp = this.cameraTimestamp;
    int hashCode4 = Long.hashCode(cameraTimestamp);
    int hashCode5 = (hashCode3 + hashCode4) * 31;
    long cameraOutputSequence = this.cameraOutputSequence;
    int hashCode6 = Long.hashCode(cameraOutputSequence);
    int hashCode7 = (hashCode5 + hashCode6) * 31;
    long cameraOutputNumber = this.cameraOutputNumber;
    int hashCode8 = Long.hashCode(cameraOutputNumber);
    int hashCode9 = (hashCode7 + hashCode8) * 31;
    OutputListenerBase outputListener = this.outputListener;
    // Cannot throw for a null listener because the constructor rejects one.
    int hashCode10 = outputListener.hashCode();
    return hashCode9 + hashCode10;
  }

  @Override
  public final String toString() {
    return "StartedOutput(isOutOfOrder=" + this.isOutOfOrder + ", cameraFrameNumber=" + TimeFormatter.format(this.cameraFrameNumber) + ", cameraTimestamp=CameraTimestamp(value=" + this.cameraTimestamp + "), cameraOutputSequence=" + this.cameraOutputSequence + ", cameraOutputNumber=" + this.cameraOutputNumber + ", outputListener=" + this.outputListener + ")";
  }

  public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListenerBase outputListener) {
    // getClass() throws NullPointerException for a null listener, so outputListener is never null
    // afterwards.
    outputListener.getClass();
    this.isOutOfOrder = isOutOfOrder;
    this.cameraFrameNumber = cameraFrameNumber;
    this.cameraTimestamp = cameraTimestamp;
    this.cameraOutputSequence = cameraOutputSequence;
    this.cameraOutputNumber = cameraOutputNumber;
    this.outputListener = outputListener;
    this.completed = Flags.create(false);
  }

  /**
   * outputFrameNumberOfOutput is used only in the error message, e.g. "Output 3 at <formatted
   * frame> for 42 was completed multiple times!".
   */
  public final void complete(long outputFrameNumberOfOutput, Object value) {
    CompletionFlag completed = this.completed;
    boolean trySet = completed.trySet();
    // Only a call for which trySet returns true reaches the listener; a later call throws
    // IllegalStateException instead of notifying it again.
    if (trySet) {
      OutputListenerBase outputListener = this.outputListener;
      outputListener.onOutput(value);
    } else {
      long cameraFrameNumber = this.cameraFrameNumber;
      String formatNumber = TimeFormatter.format(cameraFrameNumber);
      long cameraOutputSequence = this.cameraOutputSequence;
      StringBuilder message = new StringBuilder("Output ");
      message.append(cameraOutputSequence);
      message.append(" at ");
      message.append(formatNumber);
      message.append(" for ");
      message.append(outputFrameNumberOfOutput);
      message.append(" was completed multiple times!");
      throw new IllegalStateException(message.toString());
    }
  }
}
