/*
 * Describes seek ranges as two-element arrays that callers may reuse across calls. One
 * implementation always reports a fixed pair and allows seeking; the other derives a moving window
 * from a clock, a start time and a cap, and reports seeking as unsupported.
 */
package unnamed;

public interface SeekMap {

    /** Returns whether seeking is supported. */
    boolean isSeekable();

    /**
     * Writes the current seek range (start and end) into the given array.
     *
     * @param timesUs An array to reuse; a new one is made if it is null or shorter than two.
     * @return The array holding the start at index 0 and the end at index 1.
     */
    long[] getSeekPoints(long[] timesUs);

    /** A seekable {@link SeekMap} that always returns the same two values. */
    final class SinglePointSeekMap implements SeekMap {
        public final long timeUs;
        public final long positionUs;

        public SinglePointSeekMap(long timeUs, long positionUs) {
            this.timeUs = timeUs;
            this.positionUs = positionUs;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o == null || SinglePointSeekMap.class != o.getClass()) {
                return false;
            }
            SinglePointSeekMap other = (SinglePointSeekMap) o;
            return other.positionUs == positionUs && other.timeUs == timeUs;
        }

        @Override
        public int hashCode() {
            int result = 17;
            // The casts keep only the low 32 bits of each long, so values that differ only above
            // bit 31 share a hash; equals still tells them apart.
            result = 31 * result + (int) timeUs;
            result = 31 * result + (int) positionUs;
            return result;
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public long[] getSeekPoints(long[] timesUs) {
            // A null or one-element argument is replaced, so callers must read the returned array
            // rather than the one they passed.
            if (timesUs == null || timesUs.length < 2) {
                timesUs = new long[2];
            }
            // Index 0 gets timeUs and index 1 gets positionUs, the same pair on every call.
            timesUs[0] = timeUs;
            timesUs[1] = positionUs;
            return timesUs;
        }
    }

    /** A non-seekable {@link SeekMap} whose range moves forward with the clock. */
    final class ConstantBitrateSeekMap implements SeekMap {
        public final TimeProvider clock;
        public final long startPositionUs;
        public final long maxPositionUs;
        public final long startTimeUs;
        public final long timeOffsetUs;

        public ConstantBitrateSeekMap(long startPositionUs, long maxPositionUs, long startTimeUs, long timeOffsetUs, TimeProvider clock) {
            this.startPositionUs = startPositionUs;
            this.maxPositionUs = maxPositionUs;
            this.startTimeUs = startTimeUs;
            this.timeOffsetUs = timeOffsetUs;
            this.clock = clock;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o == null || ConstantBitrateSeekMap.class != o.getClass()) {
                return false;
            }
            // The clock is left out, so two maps with equal numbers are equal even when their
            // clocks differ.
            ConstantBitrateSeekMap other = (ConstantBitrateSeekMap) o;
            return other.startPositionUs == startPositionUs
                    && other.maxPositionUs == maxPositionUs
                    && other.startTimeUs == startTimeUs
                    && other.timeOffsetUs == timeOffsetUs;
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + (int) startPositionUs;
            result = 31 * result + (int) maxPositionUs;
            result = 31 * result + (int) startTimeUs;
            result = 31 * result + (int) timeOffsetUs;
            return result;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long[] getSeekPoints(long[] timesUs) {
            if (timesUs == null || timesUs.length < 2) {
                timesUs = new long[2];
            }

            // The clock value is scaled by 1000 before startTimeUs is subtracted; for example,
            // clock 5000 with startTimeUs 1,000,000 gives 4,000,000.
            long elapsedTimeUnUs =  (clock.elapsedRealtime() * 1000L) - startTimeUs;
            // Caps the end at maxPositionUs: with a max of 3,000,000 the example above ends at
            // 3,000,000.
            long offsetFromStart = Math.min(maxPositionUs, elapsedTimeUnUs);

            // A timeOffsetUs of -1 pins the start at startPositionUs. Otherwise the start trails
            // the end by timeOffsetUs but never drops below startPositionUs; for example, end
            // 4,000,000, offset 3,000,000 and startPositionUs 0 give 1,000,000.
            timesUs[0] =  timeOffsetUs  != -1L  ? Math.max(startPositionUs, offsetFromStart - timeOffsetUs): startPositionUs;
            timesUs[1] = offsetFromStart;
            return timesUs;
        }
    }
}
