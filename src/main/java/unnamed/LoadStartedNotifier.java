/*
 * Captures the details of one load start so they can be delivered later, for example on another
 * thread. When run, it reports them to the loader's listener along with its buffered track id.
 */
package unnamed;

public class LoadStartedNotifier implements Runnable {

  public final MediaLoader loader;
  public final long timeUs;
  public final int flags;
  public final int priority;
  public final ComparatorSource source;
  public final long startUs;
  public final long endUs;

  public LoadStartedNotifier(MediaLoader loader, long timeUs, int flags, int priority, ComparatorSource source, long startUs, long endUs) {
    this.loader = loader;
    this.timeUs = timeUs;
    this.flags = flags;
    this.priority = priority;
    this.source = source;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  @Override
  public void run() {
    // Start and end arrive in microseconds and reach the listener converted by the loader's
    // toMillis.
    MediaLoader.getListener(loader).onLoadStarted(MediaLoader.getBufferedTrackId(loader), timeUs, flags, priority, source,
        loader.toMillis(startUs), loader.toMillis(endUs));
  }

}
