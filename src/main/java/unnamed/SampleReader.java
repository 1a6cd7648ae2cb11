/*
 * Collects one sample at a time, its length given by a 10-byte header. onProgress with a true flag
 * starts a sample at that time, and onData passes its bytes to the output track. onStop emits the
 * metadata once every byte has arrived, and data is ignored until a sample is started.
 */
package unnamed;

public final class SampleReader extends AbstractSink {
    public final ParsableByteArray headerBuffer;
    public boolean active;
    public long startTime;
    public int sampleSize;
    public int writtenBytes;

    public SampleReader(ExtractorOutput output) {
        super(output);
        output.track(ChunkFormat.sampleFormat());
        this.headerBuffer = new ParsableByteArray(10);
    }

    @Override
    public void onStart() {
        this.active = false;
    }

    @Override
    public void onStop() {
        if (active) {
            if (sampleSize != 0 && writtenBytes == this.sampleSize) {
                this.output.sampleMetadata(this.startTime, 1, this.sampleSize, 0, null);
                this.active = false;
            }
        }
    }

    @Override
    public void onData(ParsableByteArray data) {
        if (!this.active) {
            return;
        }
        int bytes = data.bytesLeft();
        if (this.writtenBytes < 10) {
            int headerBytesAvailable = Math.min(bytes, 10 - this.writtenBytes);
            System.arraycopy(data.data, data.getPosition(), this.headerBuffer.data, this.writtenBytes, headerBytesAvailable);
            if (this.writtenBytes + headerBytesAvailable == 10) {
                headerBuffer.setPosition(6);
                // The header's int at offset 6 is the payload length, plus 10 for the header
                // itself; a value of 100 gives a 110-byte sample.
                sampleSize = headerBuffer.readInt() + 10;
            }
        }
        // While fewer than 10 bytes are in, the whole chunk is passed on; after that, writing
        // stops at sampleSize.
        int bytesToWrite = this.writtenBytes + bytes < 10 ? bytes : Math.min(bytes, sampleSize - writtenBytes);
        output.sampleData(data, bytesToWrite);
        writtenBytes += bytesToWrite;
    }

    @Override
    public void onProgress(long absolutePositionUs, boolean oneUstoSeek) {
        if (!oneUstoSeek) {
            return;
        }
        this.active = true;
        this.startTime = absolutePositionUs;
        this.sampleSize = 0;
        this.writtenBytes = 0;
    }
}
