/*
 * Indexes entries held in parallel arrays of equal length, one slot per entry. Lookups
 * binary-search the timestamps, then walk backward or forward until they reach an entry whose flag
 * bit 0 is set.
 */
package unnamed;

/**
 * 标志索引。
 */
public final class TimedFlagIndex {
    public final long[] values;
    public final int[] indices;
    public final int baseIndex;

    /**
     * 时间戳。
     */
    public final long[] timestamps;
    /**
     * 数据标志位。
     */
    public final int[] flags;
    public final int size;

    public TimedFlagIndex(long[] values, int[] indices, int baseIndex, long[] timestamps, int[] flags) {
        // Every array must match the timestamps length, and size is taken from values, so all
        // lengths equal size.
        Preconditions.checkArgument(indices.length == timestamps.length);
        Preconditions.checkArgument(values.length == timestamps.length);
        Preconditions.checkArgument(flags.length == timestamps.length);
        this.values = values;
        this.indices = indices;
        this.baseIndex = baseIndex;
        this.timestamps = timestamps;
        this.flags = flags;
        this.size = values.length;
    }

    /**
     * 根据给定的时间戳查找对应的索引，返回给定时间戳之前（含）的第一个带标志的索引位置。
     *
     * @param timestampMs 给定的时间戳
     * @return 索引位置，找不到时返回 -1
     */
    public int findPreviousFlagged(long timestampMs) {
        // Binary search assumes the timestamps are sorted ascending. A negative start index skips
        // the loop and yields -1.
        int index = Util.binarySearchFloor(timestamps, timestampMs, true, false);
        while (index >= 0) {
            // Only bit 0 counts, e.g. a flag of 2 is passed over while 3 matches.
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index--;
        }
        return -1;
    }

    /**
     * 根据给定的时间戳查找对应的索引，返回给定时间戳之后（含）的第一个带标志的索引位置。
     *
     * @param timestampMs 给定的时间戳
     * @return 索引位置，找不到时返回 -1
     */
    public int findNextFlagged(long timestampMs) {
        int index = Util.binarySearchCeil(timestamps, timestampMs, true, false);
        // A start index at or past the end skips the loop and yields -1.
        while (index < timestamps.length) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
