package unnamed;

public final class AudioFormat {
    public final int encoding;
    public final int averageBytesPerSecond;
    public final int frameSize;
    public final int numChannels;
    public final int sampleRate;
    public final int bytesPerSample;
    public long dataOffset;
    public long dataSize;

    public AudioFormat(int numChannels2, int sampRate, int averageBytesPerSecond2, int frameSize2, int bytesPerSample2, int encoding2) {
        this.numChannels = numChannels2;
        this.sampleRate = sampRate;
        this.averageBytesPerSecond = averageBytesPerSecond2;
        this.frameSize = frameSize2;
        this.bytesPerSample = bytesPerSample2;
        this.encoding = encoding2;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    // Converts a time in microseconds to a frame-aligned byte position within the data
    public long usToBytePosition(long us) {
        // The division rounds down to whole frames. With averageBytesPerSecond 176400 and frameSize
        // 4, an input of 1000000 us gives 44100 frames, which is 176400 bytes past dataOffset.
        long frames = ((us * ((long) this.averageBytesPerSecond)) / 1000000) / ((long) this.frameSize);
        return (frames * ((long) this.frameSize)) + this.dataOffset;
    }

    public void setDataRange(long offset, long size) {
        this.dataOffset = offset;
        this.dataSize = size;
    }

    public long bytePositionToUs(long bytePosition) {
        // An averageBytesPerSecond of 0 throws ArithmeticException here.
        return (bytePosition * 1000000) / ((long) this.averageBytesPerSecond);
    }

    public int getBytesPerSecond() {
        return this.sampleRate * this.bytesPerSample * this.numChannels;
    }

    public long getDurationUs() {
        // This counts whole frames only. A frameSize or sampleRate of 0 throws
        // ArithmeticException.
        return ((this.dataSize / ((long) this.frameSize)) * 1000000) / ((long) this.sampleRate);
    }

    public int getEncoding() {
        return this.encoding;
    }

    public int getFrameSize() {
        return this.frameSize;
    }

    public int getChannelCount() {
        return this.numChannels;
    }

    public boolean hasData() {
        // An offset of 0 reports no data, even when dataSize is non-zero.
        return (this.dataOffset == 0 || this.dataSize == 0) ? false : true;
    }
}
