/*
 * Formats a long as a frame number; for example, 42 gives FrameNumber(value=42).
 */
package unnamed;

public final class TimeFormatter {

  /**
   * Frame numbers print like CameraTimestamp does, as "FrameNumber(value=N)".
   */
  public static String format(long value) {
    return "FrameNumber(value=" + value + ")";
  }
}
