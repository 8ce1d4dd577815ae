/*
 * Immutable snapshot that copies six values from a SnapshotBuilder, casting each to its field
 * type; a value of the wrong type throws ClassCastException, while null passes through unchanged.
 */
package unnamed;

public final class StateSnapshot {
  public final ChannelType source;
  public final Long startedAt;
  public final Priority method;
  public final Long endedAt;
  public final Status2 status;
  public final Long lastUpdated;

  public StateSnapshot(SnapshotBuilder builder) {
    this.source = (ChannelType) builder.source;
    this.startedAt = (Long) builder.startedAt;
    this.method = (Priority) builder.method;
    this.endedAt = (Long) builder.endedAt;
    this.status = (Status2) builder.status;
    this.lastUpdated = (Long) builder.lastUpdated;
  }
}
