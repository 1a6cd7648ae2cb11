/*
 * Describes one representation of content through its format, a cache key, an initialization
 * segment, a time offset taken from a SegmentBase, and a segment index. newInstance picks the
 * concrete subclass from the SegmentBase subtype. SingleSegmentRepresentation keeps one parsed URI
 * and either the base's index segment or a UriSeekMap built over that whole URI.
 * MultiSegmentRepresentation serves as its own IndexLookup and answers every lookup by forwarding
 * to its MultiSegmentBase.
 */
package unnamed;

import android.net.Uri;

public abstract class Representation implements FormatProvider {

    /** The given cache key, or one built from the content id, format id and revision. */
    public final String cacheKey;

    /** The format of the representation. */
    public final ComparatorSource format;
    /** Taken from the segment base. */
    public final long presentationTimeOffset;

    /** The initialization segment obtained from the segment base. */
    public final DataSegment initializationUri;

    public final String contentId;
    public final long revision;

    /**
     * Passes a null cacheKey, so the constructor builds the key from contentId, format.id and the
     * revision.
     */
    public static Representation newInstance(
            String contentId,
            long periodDurationMs,
            ComparatorSource format,
            SegmentBase segmentBase) {
        return newInstance(contentId, periodDurationMs, format, segmentBase, null);
    }

    public static Representation newInstance(
            String contentId,
            long periodDurationMs,
            ComparatorSource format,
            SegmentBase segmentBase,
            String cacheKey) {
        // Only these two SegmentBase subtypes are accepted; any other type, and a null
        // segmentBase, reach the IllegalArgumentException, and the single-segment case always gets
        // contentLength -1.
        if (segmentBase instanceof SegmentBase.SingleSegmentBase) {
            return new SingleSegmentRepresentation(
                    contentId,
                    periodDurationMs,
                    format,
                    (SegmentBase.SingleSegmentBase) segmentBase,
                    cacheKey,
                    -1);
        } else if (segmentBase instanceof SegmentBase.MultiSegmentBase) {
            return new MultiSegmentRepresentation(
                    contentId,
                    periodDurationMs,
                    format,
                    (SegmentBase.MultiSegmentBase) segmentBase,
                    cacheKey);
        } else {
            throw new IllegalArgumentException("segmentBase must be of type SingleSegmentBase or MultiSegmentBase");
        }
    }

    public Representation(
            String contentId,
            long revision,
            ComparatorSource format,
            SegmentBase segmentBase,
            String cacheKey) {
        this.contentId = contentId;
        this.revision = revision;
        this.format = format;
        // newInstance's periodDurationMs arrives here as revision, so contentId "a", format.id "f"
        // and 5000 give "a.f.5000"; format.id is only read when no key was given.
        this.cacheKey =
                cacheKey != null ? cacheKey : contentId + "." + format.id + "." + revision;
        // Runs inside the base constructor, so subclass fields such as uri or segmentBase are
        // still unassigned when getInitialization receives this.
        this.initializationUri = segmentBase.getInitialization(this);
        this.presentationTimeOffset = segmentBase.getDurationUs();
    }

    @Override
    public ComparatorSource getFormat() {
        return format;
    }

    public DataSegment getInitializationUri() {
        return initializationUri;
    }

    public abstract IndexLookup getIndex();

    public abstract DataSegment getIndexUri();

    public String getCacheKey() {
        return cacheKey;
    }

    /** A representation backed by a single segment base. */
    public static class SingleSegmentRepresentation extends Representation {

        public final Uri uri;
        public final UriSeekMap index;
        public final DataSegment indexUri;
        public final long contentLength;

        public SingleSegmentRepresentation(
                String contentId,
                long periodDurationMs,
                ComparatorSource format,
                SegmentBase.SingleSegmentBase segmentBase,
                String cacheKey,
                long contentLength) {
            // When built through newInstance, contentLength is -1, so the fallback UriSeekMap
            // covers a DataSegment starting at offset 0 with length -1.
            super(contentId, periodDurationMs, format, segmentBase, cacheKey);
            this.uri = Uri.parse(segmentBase.uri);
            // Exactly one of index and indexUri ends up non-null: either the segment base's own
            // index segment, or a UriSeekMap over the whole URI.
            this.indexUri = segmentBase.getIndex();
            this.contentLength = contentLength;
            // Only built when the segment base has no index of its own.
            index =
                    indexUri != null
                            ? null
                            : new UriSeekMap(new DataSegment(segmentBase.uri, null, 0, contentLength));
        }

        @Override
        public IndexLookup getIndex() {
            return index;
        }

        @Override
        public DataSegment getIndexUri() {
            return indexUri;
        }
    }

    /** A representation backed by a multi-segment base. */
    public static class MultiSegmentRepresentation extends Representation implements IndexLookup {

        public final SegmentBase.MultiSegmentBase segmentBase;

        public MultiSegmentRepresentation(
                String contentId,
                long periodDurationMs,
                ComparatorSource format,
                SegmentBase.MultiSegmentBase segmentBase,
                String cacheKey) {
            super(contentId, periodDurationMs, format, segmentBase, cacheKey);
            this.segmentBase = segmentBase;
        }

        // IndexLookup implementation.

        @Override
        public IndexLookup getIndex() {
            // Returns itself, and getIndexUri returns null, so callers take segment positions from
            // the forwarding methods below instead of from an index segment.
            return this;
        }

        @Override
        public DataSegment getIndexUri() {
            return null;
        }

        /**
         * Like every IndexLookup method below, this returns the MultiSegmentBase's answer
         * unchanged and keeps no state of its own.
         */
        @Override
        public int indexOfTime(long positionUs) {
            return segmentBase.getSegmentCount(positionUs);
        }

        @Override
        public int size() {
            return segmentBase.getFirstSegmentNum();
        }

        @Override
        public DataSegment getEntry(int position) {
            // Passes this representation along with the position so the segment base can produce
            // the segment's DataSegment.
            return segmentBase.getSegmentUrl(this, position);
        }

        @Override
        public boolean isEmpty() {
            return segmentBase.isExplicit();
        }

        @Override
        public long offsetAt(int position) {
            return segmentBase.getSegmentTimeUs(position);
        }

        @Override
        public long valueAt(int position, long positionUs) {
            return segmentBase.getSegmentDurationUs(position, positionUs);
        }

        @Override
        public int binarySearch(long timeUs, long timeSegmentDurationUs) {
            return segmentBase.getSegmentNum(timeUs, timeSegmentDurationUs);
        }
    }
}
