/*
 * Splits segments into blocks of at most 8192 / targetSize units. For each block it records the
 * source start, the source size, a target offset and a fixed flag of 1, along with the largest
 * source size. buildPlan first counts the blocks to size four arrays, then fills them in a second
 * pass.
 */
package unnamed;

public final class SplitUtil {

    /**
     * 将每段长度按每块最多 8192 / targetSize 个单位拆分, 生成分块参数.
     */
    public static Plan buildPlan(int targetSize, long[] oldStarts, int[] oldLengths, long newLength) {
        // A targetSize of 0 throws ArithmeticException. For example, a targetSize of 16 gives 512
        // units per block.
        int maxBlockSize = 8192 / targetSize;
        int blockCount = 0;

        // 每段向上取整拆分出的块数
        for (int j : oldLengths) {
            // This count sizes all four arrays, so it must equal the number of blocks the fill
            // loop below produces.
            blockCount += Util.ceilDivide(j, maxBlockSize);
        }

        final long[] sStarts = new long[blockCount];
        final int[] sLengths = new int[blockCount];
        final long[] tStarts = new long[blockCount];
        final int[] tLengths = new int[blockCount];
        int targetLength = 0;

        int x = 0;
        int pos = 0;

        // oldLengths must have at least as many entries as oldStarts.
        for (int i = 0; i < oldStarts.length; i++) {
            int length = oldLengths[i];
            long start = oldStarts[i];

            while (length > 0) {
                int blockSize = Math.min(maxBlockSize, length);
                sStarts[x] = start;
                // Lengths count units, so the source size is blockSize * targetSize and the start
                // advances by that amount. For example, 1000 units at 512 per block with
                // targetSize 16 give sizes 8192 and 7808, starting at start and at start + 8192.
                sLengths[x] = blockSize * targetSize; // 源块的大小
                targetLength = Math.max(targetLength, sLengths[x]);
                // pos is the running unit total across all segments, so in that example the
                // offsets are 0 and 512 * newLength.
                tStarts[x] = pos * newLength;
                tLengths[x] = 1;
                start += sLengths[x];
                pos += blockSize;
                length -= blockSize;
                x++;
            }
        }

        return new Plan(sStarts, sLengths, targetLength, tStarts, tLengths);
    }

    public static final class Plan {
        public final long[] starts;
        public final int[] lengths;
        public final int maxLength;
        public final long[] offsets;
        public final int[] flags;

        public Plan(long[] sStarts, int[] sLengths, int targetLength, long[] tStarts, int[] tLengths) {
            this.starts = sStarts;
            this.lengths = sLengths;
            this.maxLength = targetLength;
            this.offsets = tStarts;
            this.flags = tLengths;
        }
    }
}
