/*
 * Seek map for media that cannot seek; every requested time maps to position 0.
 */
package unnamed;

public final class EmptySeekMap implements SeekableSource
{
	@Override
	public boolean isSeekable() {
		return false;
	}

	@Override
	public long seekToUs(long timeUs) {
		return 0L;
	}
}
