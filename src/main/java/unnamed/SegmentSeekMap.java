/*
 * Seekable map over parallel per-segment arrays of sizes, byte offsets, durations and start times.
 * A seek picks a segment index from the start times and returns that segment's offset.
 */
package unnamed;

public final class SegmentSeekMap implements SeekableSource
{
	public final int length;
	public final int[] sizes;
	public final long[] offsets;
	public final long[] durations;
	public final long[] timesUs;

	public SegmentSeekMap(int[] sizes, long[] offsets, long[] durations, long[] timesUs) {
		// The length is taken from sizes; the other arrays are indexed alike.
		this.length = sizes.length;
		this.sizes = sizes;
		this.offsets = offsets;
		this.durations = durations;
		this.timesUs = timesUs;
	}

	@Override
	public boolean isSeekable() {
		return true;
	}

	@Override
	public long seekToUs(long timeUs) {
		int index = this.indexForTimeUs(timeUs);
		return this.offsets[index];
	}

	/**
	 * Util.binarySearchFloor is called on timesUs with both flags set to true.
	 */
	public int indexForTimeUs(long timeUs) {
		return Util.binarySearchFloor(timesUs, timeUs, true, true);
	}
}
