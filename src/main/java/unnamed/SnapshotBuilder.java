/*
 * Untyped holder for six snapshot values, all null until set.
 */
package unnamed;

/**
 * Loose values that StateSnapshot copies with casts.
 */
public final class SnapshotBuilder {
  public Object source;
  public Object startedAt;
  public Object method;
  public Object endedAt;
  public Object status;
  public Object lastUpdated;
}
