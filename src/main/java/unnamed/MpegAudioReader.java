package unnamed;

/**
 * Three-state parser: find sync, complete the 4-byte header, pass the frame through. Input may be
 * split across any number of onData calls.
 */
public final class MpegAudioReader extends AbstractSink {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  public final ParsableByteArray headerScratch;
  public final MpegAudioHeader header;

  public int state = STATE_FINDING_SYNC;
  /**
   * Remembers an 0xFF ending one buffer, so a sync word split across calls is still found.
   */
  public boolean lastFrameByteFF;


  public int bytesRead;

  public long frameDurationUs;
  public int frameSize;
  public long timeUs;

  public boolean hasOutputFormat;

  public MpegAudioReader(TrackOutput output) {
    super(output);
    headerScratch = new ParsableByteArray(4);
    // Byte 0 is fixed at 0xFF because a sync only matches after an 0xFF byte. findSync writes only
    // byte 1.
    headerScratch.data[0] = (byte) 0xFF;
    header = new MpegAudioHeader();
  }

  @Override
  public void onStart() {
    // timeUs and hasOutputFormat survive onStart, so the format is output only once per reader.
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    lastFrameByteFF = false;
  }

  @Override
  public void onData(ParsableByteArray data) {
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          findSync(data);
          break;
        case STATE_READING_HEADER:
          readHeader(data);
          break;
        case STATE_READING_FRAME:
          outputFrameData(data);
          break;
      }
    }
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onProgress(long timeUs, boolean liveSegment) {
    this.timeUs = timeUs;
  }


  public final void outputFrameData(ParsableByteArray data) {
    // bytesRead is still 4 from the header, so the header counts toward frameSize. Example:
    // frameSize 417 leaves 413 body bytes.
    int bytesToOutput = Math.min(data.bytesLeft(), frameSize - bytesRead);
    output.sampleData(data, bytesToOutput);
    bytesRead += bytesToOutput;
    if (bytesRead < frameSize) {
      // We haven't finished reading the rest of the frame.
      return;
    }
    // The sample size is frameSize, covering the header plus the body.
    output.sampleMetadata(timeUs, 1, frameSize, 0, null);
    timeUs += frameDurationUs;
    bytesRead = 0;
    state = STATE_FINDING_SYNC;
  }

  /**
   * Attempts to read the remaining bytes of the frame header. If a frame header is read in
   * full then transitions to {@link #STATE_READING_FRAME} if the header was valid, or starts
   * reading a new header from scratch in {@link #STATE_READING_HEADER} if the header was invalid.
   * <p>
   * The buffer's position is advanced over the frame header.
   *
   * @param source The source from which to read.
   */
  public final void readHeader(ParsableByteArray source) {
    int bytesToRead = Math.min(source.bytesLeft(), 4 - bytesRead);
    source.readBytes(headerScratch.data, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < 4) {
      // We haven't finished reading the frame header.
      return;
    }
    headerScratch.setPosition(0);
    if (!MpegAudioHeader.populateHeader(headerScratch.readInt(), header)) {
      // We have obviously misaligned on the sync word.
      bytesRead = 0;
      state = STATE_READING_HEADER;
      return;
    }
    frameSize = header.frameSize;
    if (!hasOutputFormat) {
      // Taken once from the first valid header. Example: 1152 samples at 44100 Hz give 26122 µs
      // after integer truncation.
      frameDurationUs = (1000000L * header.samplesPerFrame) / header.sampleRate;
      ChunkFormat format = ChunkFormat.createAudioFormat(null, header.mimeType,
          -1, 4096, -1L, header.channels,
          header.sampleRate, null, null);
      output.format(format);
      hasOutputFormat = true;
    }
    headerScratch.setPosition(0);
    // Header bytes are emitted before the body, so each sample holds the complete frame.
    output.sampleData(headerScratch, 4);
    state = STATE_READING_FRAME;
  }

  /**
   * Attempts to locate the start of the next frame.
   * <p>
   * If a frame is located then it transitions to {@link #STATE_READING_HEADER}. Otherwise it
   * remains in {@code STATE_FINDING_SYNC}. The buffer's position is advanced to the byte that
   * follows the second byte of the frame header, or to the end of the source.
   *
   * @param source The source from which to read.
   */
  public final void findSync(ParsableByteArray source) {
    byte[] frameData = source.data;
    int startOffset = source.getPosition();
    int endOffset = source.limit();
    for (int i = startOffset; i < endOffset; i++) {
      boolean byteIsFF = (frameData[i] & 0xFF) == 0xFF;
      // 0xFF followed by a byte with its top three bits set forms the 11-bit MPEG audio frame
      // sync.
      boolean found = lastFrameByteFF && (frameData[i] & 0xE0) == 0xE0;
      lastFrameByteFF = byteIsFF;
      if (found) {
        source.setPosition(i + 1);
        // We've found the sync word. Keep the second header byte; the first is already 0xFF.
        lastFrameByteFF = false;
        headerScratch.data[1] = frameData[i];
        bytesRead = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }
    // No sync was found, so the whole buffer is consumed. lastFrameByteFF keeps the final byte's
    // state.
    source.setPosition(endOffset);
  }

}
