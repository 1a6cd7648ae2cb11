/*
 * Makes a SampleRingBuffer serve as one track's TrackSink. Writers append bytes and commit sample
 * metadata, and readers peek and take samples through hasNextSample and readSampleInto. Every peek
 * goes through the shared readHolder. After creation, clear or a discard, samples are dropped
 * until one whose isCompressed() is true. A pending seek time set by advanceToKeyframe hides
 * samples at or after that time.
 */
package unnamed;

import java.io.IOException;

public class TrackSampleQueue implements TrackSink {
    public final SampleRingBuffer buffer;
    public final PayloadBuffer readHolder = new PayloadBuffer(0);
    /**
     * While true, hasNextSample discards head samples whose isCompressed() is false.
     */
    public boolean upstreamKeyframeRequired = true;
    public long lastReadTimeUs = Long.MIN_VALUE;
    /**
     * MIN_VALUE means no pending seek; otherwise it is an exclusive upper bound on readable
     * timestamps.
     */
    public long pendingSeekTimeUs = Long.MIN_VALUE;
    /**
     * Volatile, so values written here are visible to other threads.
     */
    public volatile long largestQueuedTimestampUs = Long.MIN_VALUE;
    public volatile ChunkFormat format;

    public TrackSampleQueue(BufferPool allocator) {
        this.buffer = new SampleRingBuffer(allocator);
    }

    public long getLargestQueuedTimestampUs() {
        return this.largestQueuedTimestampUs;
    }

    public boolean skipTo(long timeUs) {
        return this.buffer.skipTo(timeUs);
    }

    public void discardTo(long timeUs) {
        // Each dropped head sample re-arms the requirement, and the read time is reset because the
        // read position moved.
        while (this.buffer.peekSample(this.readHolder) && this.readHolder.timestamp < timeUs) {
            this.buffer.skipSample();
            this.upstreamKeyframeRequired = true;
        }

        this.lastReadTimeUs = Long.MIN_VALUE;
    }

    public int getFirstIndex() {
        return this.buffer.getReadIndex();
    }

    public void clear() {
        this.buffer.clear();
        this.upstreamKeyframeRequired = true;
        this.lastReadTimeUs = Long.MIN_VALUE;
        this.pendingSeekTimeUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
    }

    public ChunkFormat getFormat() {
        return this.format;
    }

    public boolean isEmpty() {
        return !this.hasNextSample();
    }

    public final boolean hasNextSample() {
        boolean hasSample = this.buffer.peekSample(this.readHolder);
        if (this.upstreamKeyframeRequired) {
            // These samples are discarded from the buffer, not just skipped for this check.
            while (hasSample && !this.readHolder.isCompressed()) {
                this.buffer.skipSample();
                hasSample = this.buffer.peekSample(this.readHolder);
            }
        }

        if (!hasSample) {
            return false;
        }

        // With a pending seek at 5000, a head sample at 4000 is readable but one at 5000 is not.
        return this.pendingSeekTimeUs == Long.MIN_VALUE || this.readHolder.timestamp < this.pendingSeekTimeUs;
    }

    public int getWriteIndex() {
        return this.buffer.getWriteIndex();
    }

    public boolean hasFormat() {
        return this.format != null;
    }

    public void discardUpstreamFrom(int absoluteFirstIndex) {
        this.buffer.discardUpstreamSamples(absoluteFirstIndex);
        SampleRingBuffer sampleBuffer = this.buffer;
        long timestamp;
        if (sampleBuffer.peekSample(this.readHolder)) {
            timestamp = this.readHolder.timestamp;
        } else {
            timestamp = Long.MIN_VALUE;
        }

        // Set to the head sample's timestamp after the discard, or MIN_VALUE when nothing remains.
        this.largestQueuedTimestampUs = timestamp;
    }

    public boolean readSampleInto(PayloadBuffer output) {
        if (!this.hasNextSample()) {
            return false;
        }
        this.buffer.readSample(output);
        // Once a sample is read, later samples are no longer filtered by isCompressed.
        this.upstreamKeyframeRequired = false;
        this.lastReadTimeUs = output.timestamp;
        return true;
    }

    public boolean advanceToKeyframe(TrackSampleQueue toQueue) {
        // An existing pending seek time is kept and reported as success.
        if (this.pendingSeekTimeUs != Long.MIN_VALUE) {
            return true;
        } else {
            // The target is this queue's head timestamp, or one past the last read when empty,
            // e.g. 1000 gives 1001.
            long targetTimeUs = this.buffer.peekSample(this.readHolder) ? this.readHolder.timestamp : this.lastReadTimeUs + 1L;

            SampleRingBuffer otherBuffer;
            // Discards toQueue's samples until its head is at or past the target with
            // isCompressed() true; this queue's readHolder is reused for the peeks.
            for (otherBuffer = toQueue.buffer; otherBuffer.peekSample(this.readHolder); otherBuffer.skipSample()) {
                PayloadBuffer holder = this.readHolder;
                if (holder.timestamp >= targetTimeUs && holder.isCompressed()) {
                    break;
                }
            }

            // toQueue's head becomes this queue's pending seek time; false if toQueue ran out of
            // samples.
            if (otherBuffer.peekSample(this.readHolder)) {
                this.pendingSeekTimeUs = this.readHolder.timestamp;
                return true;
            } else {
                return false;
            }
        }
    }

    public int appendFromInput(ByteSource input, int length, boolean allowEndOfInput) throws IOException {
        return this.buffer.writeFromSource(input, length, allowEndOfInput);
    }

    @Override
    public void setFormat(ChunkFormat format) {
        this.format = format;
    }

    @Override
    public int appendFromStream(MediaInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        return this.buffer.writeFromInput(input, length, allowEndOfInput);
    }

    @Override
    public void appendBytes(ByteArrayReader data, int length) {
        this.buffer.writeBytes(data, length);
    }

    @Override
    public void commitSample(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        // Kept as a running maximum, so an earlier timestamp never lowers it.
        this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);
        SampleRingBuffer sampleBuffer = this.buffer;
        // The start is derived back from the write position, e.g. 500 - 100 size - 20 offset =
        // 380, so the sample ends offset bytes before the write position.
        sampleBuffer.commitSample(timeUs, flags, sampleBuffer.getWritePosition() - size - offset, size, encryptionKey);
    }
}
