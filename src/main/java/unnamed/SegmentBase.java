/*
 * Models how a media representation's segments are located and timed: the base holds an
 * initialization segment, a timescale and a presentation time offset, and subclasses cover a
 * single file with an optional index byte range, an explicit list of segment URLs, or a URL
 * template. MultiSegmentBase converts between segment numbers and microsecond times, either from a
 * timeline of start/duration entries or from one fixed duration, while subclasses supply the last
 * segment number and the DataSegment for a number. Segment numbers begin at startNumber, so list
 * indexes are always the number minus startNumber.
 */
package unnamed;

import java.util.List;

public abstract class SegmentBase {
    public final DataSegment initializationUri;
    public final long timescale;
    public final long presentationTimeOffset;

    public SegmentBase(DataSegment initialization, long timescale, long presentationTimeOffset) {
        this.initializationUri = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    /**
     * The representation is ignored here; the template subclass overrides this to build a
     * per-representation URL.
     */
    public DataSegment getInitialization(Representation representation) {
        return initializationUri;
    }

    public long getDurationUs() {
        // Converts presentationTimeOffset from timescale units to microseconds; a timescale of
        // 90000 and an offset of 180000 give 2000000.
        return Util.scaleLargeValue(presentationTimeOffset, 1000000L, timescale);
    }

    /**
     * 时间轴记录
     */
    public static class TimelineSegment {
        /**
         * Both values are in timescale units, not microseconds; getSegmentTimeUs and
         * getSegmentDurationUs convert them.
         */
        public long startTime;
        public long duration;
        public TimelineSegment(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }
    }

    public static class SegmentTemplate extends MultiSegmentBase {
        public final String baseUrl;
        public final UrlTemplate mediaTemplate;
        public final UrlTemplate initializationTemplate;

        public SegmentTemplate(DataSegment initialization, long timescale, long presentationTimeOffset, int startNumber, long duration, List<TimelineSegment> segmentTimeline, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, String baseUrl) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline);
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.baseUrl = baseUrl;
        }

        @Override
        public int getSegmentCount(long periodDurationUs) {
            // With a timeline this is the last segment number, not a count: startNumber 1 and 5
            // entries give 5.
            if (segmentTimeline != null) {
                return segmentTimeline.size() + startNumber - 1;
            }
            // Without a timeline an unknown period length of -1 leaves the last number unknown,
            // also returned as -1.
            if (periodDurationUs == -1L) {
                return -1;
            }
            // Example: duration 4000 at timescale 1000 is 4000000 us; a 10000000 us period needs
            // ceil(2.5) = 3 segments, so with startNumber 1 the last number is 3.
            long segmentDurationUs = duration * 1000000L / timescale;
            return startNumber + (int)Util.ceilDivide(periodDurationUs, segmentDurationUs) - 1;
        }

        @Override
        public DataSegment getInitialization(Representation representation) {
            if (initializationTemplate != null) {
                // The initialization URL is built with segment number 0 and time 0.
                String urlString = initializationTemplate.buildUri(representation.format.id, 0, representation.format.bitrate, 0);
                return new DataSegment(baseUrl, urlString, 0L, -1L);
            } else {
                return super.getInitialization(representation);
            }
        }

        @Override
        public DataSegment getSegmentUrl(Representation representation, int segmentIndex) {
            long time;
            if (segmentTimeline != null) {
                // The template time is in timescale units: the timeline entry's start, or the
                // distance from startNumber times the fixed duration, so segment 7 with
                // startNumber 1 and duration 4000 gives 24000.
                time = (segmentTimeline.get(segmentIndex - startNumber)).startTime;
            } else {
                time = (segmentIndex - startNumber) * duration;
            }
            String urlString = mediaTemplate.buildUri(representation.format.id, segmentIndex, representation.format.bitrate, time);
            return new DataSegment(baseUrl, urlString, 0L, -1L);
        }
    }

    public static class SegmentList extends MultiSegmentBase {
        public final List<DataSegment> segmentUrls;

        public SegmentList(DataSegment initialization, long timescale, long presentationTimeOffset, int startNumber, long duration, List<TimelineSegment> segmentTimeline, List<DataSegment> segmentUrls) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline);
            this.segmentUrls = segmentUrls;
        }

        @Override
        public int getSegmentCount(long periodDurationUs) {
            // The last number comes from the list size alone: startNumber 3 with 4 URLs gives 6.
            return startNumber + segmentUrls.size() - 1;
        }

        @Override
        public DataSegment getSegmentUrl(Representation representation, int segmentIndex) {
            // segmentIndex - startNumber must fall inside the list, otherwise List.get throws
            // IndexOutOfBoundsException.
            return segmentUrls.get(segmentIndex - startNumber);
        }

        @Override
        public boolean isExplicit() {
            // Listed segments count as explicit even without a timeline.
            return true;
        }
    }

    public static abstract class MultiSegmentBase extends SegmentBase {
        public final int startNumber;
        /**
         * Fixed segment length in timescale units, used only when segmentTimeline is null; in this
         * class a non-null timeline takes precedence.
         */
        public final long duration;
        public final List<TimelineSegment> segmentTimeline;

        public MultiSegmentBase(DataSegment initialization, long timescale, long presentationTimeOffset, int startNumber, long duration, List<TimelineSegment> segmentTimeline) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
            this.segmentTimeline = segmentTimeline;
        }

        public int getFirstSegmentNum() {
            return startNumber;
        }

        public abstract int getSegmentCount(long periodDurationUs);

        public final long getSegmentTimeUs(int segmentNum) {
            long segmentTime;
            if (segmentTimeline != null) {
                // Timeline starts are shifted back by presentationTimeOffset; fixed-duration times
                // begin at 0 for startNumber.
                segmentTime = segmentTimeline.get(segmentNum - startNumber).startTime - presentationTimeOffset;
            } else {
                segmentTime = (long) (segmentNum - startNumber) * duration;
            }
            return Util.scaleLargeValue(segmentTime, 1000000L, timescale);
        }

        public final long getSegmentDurationUs(int segmentNum, long periodDurationUs) {
            if (segmentTimeline != null) {
                long duration = segmentTimeline.get(segmentNum - startNumber).duration;
                return duration * 1000000L / timescale;
            } else {
                // Without a timeline the last segment gets whatever remains of the period: a 10 s
                // period with 4 s segments and startNumber 1 makes segment 3 start at 8 s and last
                // 2 s.
                return segmentNum == getSegmentCount(periodDurationUs) ? periodDurationUs - getSegmentTimeUs(segmentNum) : this.duration * 1000000L / timescale;
            }
        }

        public int getSegmentNum(long timeUs, long periodDurationUs) {
            int firstSegmentNum = getFirstSegmentNum();
            int lastSegmentNum = getSegmentCount(periodDurationUs);
            if (segmentTimeline == null) {
                // Fixed durations map a time to a number by truncating division, then clamp it
                // between first and last; 9500000 us with 4000000 us segments and startNumber 1
                // gives 3. A last number of -1 means no upper clamp.
                long segmentDurationUs = duration * 1000000L / timescale;
                int segmentNum = startNumber + (int)(timeUs / segmentDurationUs);
                if (segmentNum < firstSegmentNum) {
                    segmentNum = firstSegmentNum;
                } else if (lastSegmentNum != -1 && segmentNum > lastSegmentNum) {
                    segmentNum = lastSegmentNum;
                }
                return segmentNum;
            }
            // With a timeline, binary search over segment numbers by start time, which requires
            // start times to rise with the number.
            int left = firstSegmentNum;
            int right = lastSegmentNum;
            while (left <= right) {
                int mid = (left + right) / 2;
                long midTimeUs = getSegmentTimeUs(mid);
                if (midTimeUs < timeUs) {
                    left = mid + 1;
                } else if (midTimeUs > timeUs) {
                    right = mid - 1;
                } else {
                    return mid;
                }
            }
            // Without an exact hit, right is the last segment starting before timeUs; a time
            // before the first start leaves right one below the first number, so left, the first
            // number, is returned instead.
            return left == firstSegmentNum ? left : right;
        }

        public abstract DataSegment getSegmentUrl(Representation representation, int segmentIndex);

        public boolean isExplicit() {
            // A timeline lists segment boundaries explicitly; fixed durations only compute them.
            return segmentTimeline != null;
        }
    }

    public static class SingleSegmentBase extends SegmentBase {
        /**
         * indexStart and indexLength give a byte range within uri; a length of 0 or less means
         * there is no index.
         */
        public final long indexStart;
        public final long indexLength;
        public final String uri;

        public SingleSegmentBase(DataSegment initialization, long timescale, long presentationTimeOffset, String uri, long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.uri = uri;
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }

        public SingleSegmentBase(String uri) {
            // A bare URI gets no initialization, timescale 1, offset 0 and index length -1, so
            // getIndex returns null for it.
            this(null, 1L, 0L, uri, 0L, -1L);
        }

        public DataSegment getIndex() {
            if (indexLength <= 0L) {
                return null;
            }
            return new DataSegment(uri, null, indexStart, indexLength);
        }
    }
}
