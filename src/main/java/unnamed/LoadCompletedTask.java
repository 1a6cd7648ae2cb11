/*
 * Carries the details of a finished load and, when run, reports them to the MediaLoader's
 * listener. The session id is added first, the start and end times are converted, and all other
 * values pass through unchanged in the order they were given.
 */
package unnamed;

public class LoadCompletedTask implements Runnable {
  public final MediaLoader owner;
  public final int width;
  public final int height;
  public final long duration;
  public final long trackId;
  public final long startTime;
  public final long endTime;
  public final long bitrate;
  public final ComparatorSource format;

  public LoadCompletedTask(MediaLoader owner, long trackId, int width, int height, ComparatorSource format, long startTime, long endTime, long bitrate, long duration) {
    this.owner = owner;
    this.trackId = trackId;
    this.width = width;
    this.height = height;
    this.format = format;
    this.startTime = startTime;
    this.endTime = endTime;
    this.bitrate = bitrate;
    this.duration = duration;
  }

  @Override
  public void run() {
    // The listener and session id are read when run executes, not when the task is built.
    LoadListener listener = MediaLoader.getListener(owner);
    long sessionId = MediaLoader.getSessionId(owner);

    // Only the two time bounds go through convertTime; bitrate and duration are sent exactly as
    // captured.
    long mappedStart = owner.convertTime(startTime);
    long mappedEnd = owner.convertTime(endTime);

    listener.onLoadCompleted(sessionId, trackId, width, height, format, mappedStart, mappedEnd, bitrate, duration);
  }
}
