/*
 * Seek contract: a seekability flag, seeking by microsecond time, and a shared EMPTY instance.
 */
package unnamed;

public interface SeekableSource {
  SeekableSource EMPTY = new EmptySeekMap();

  long seekToUs(long timeUs);

  boolean isSeekable();
}
