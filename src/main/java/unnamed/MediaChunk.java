/*
 * Loads one media chunk by feeding a data source through a chunk extractor, which calls back into
 * this object with formats, DRM data and samples. Samples go to the output from getOutput with
 * this chunk's time offset added. load can be called again after a failure and resumes from
 * bytesLoaded, while cancelLoad from another thread stops the read loop through the volatile flag.
 */
package unnamed;

import java.io.IOException;

public class MediaChunk extends MediaSampleRenderer implements ChunkExtractor.Output{
        public KeyResponseStore drmInitData;
        public final ChunkExtractor extractor;
        public ChunkFormat mediaFormat;
        public final int sampleViewUi;
        public final long sampleOffsetUs;
        public final int startTimeUs;
        public volatile int bytesLoaded;
        public volatile boolean canceled;

  /**
   * The startTime and endTime arguments are stored and later passed to format as its max-dimension
   * pair; the initial format gets the same offset and dimension treatment as each one from
   * onFormat.
   */
  public MediaChunk(DataSource2 dataSource, DataSpec dataSpec, int imagePostType, ComparatorSource comparatorSource, long rangeStart, long rangeEnd, int includeReg, long sbsampleOffUs, ChunkExtractor chunkExtractor, ChunkFormat mediaFormat, int startTime, int endTime, KeyResponseStore drmInitData, boolean isLastConstraint, int priorityInt) {
    super(dataSource, dataSpec, imagePostType, comparatorSource, rangeStart, rangeEnd, includeReg, isLastConstraint,priorityInt);
    this.extractor = chunkExtractor;
    this.sampleOffsetUs = sbsampleOffUs;
    this.startTimeUs = startTime;
    this.sampleViewUi = endTime;
    this.mediaFormat = format(mediaFormat, sbsampleOffUs, startTime,endTime);
    this.drmInitData = drmInitData;
  }

  @Override
  public final long bytesLoaded() {
    return bytesLoaded;
  }

  @Override
  public final boolean isLoadCanceled() {
    return canceled;
  }

  @Override
  public final void cancelLoad() {
    canceled = true;
  }

  @Override
  public final KeyResponseStore getDrmInitData() {
    return drmInitData;
  }

  @Override
  public final ChunkFormat getMediaFormat() {
    return mediaFormat;
  }

  @Override
  public final void onFormat(ChunkFormat newFormat) {
    mediaFormat = format(newFormat, sampleOffsetUs, startTimeUs, sampleViewUi);
  }

  @Override
  public final void onDrmInitData(KeyResponseStore drmInitData) {
    this.drmInitData = drmInitData;
  }

  @Override
  public final void load() throws IOException, InterruptedException {
    // Resume from the bytes already loaded by an earlier attempt
    DataSpec remainderSpec = DataSpecHelper.getRemainder(dataSpec, bytesLoaded);
    try {
      ExtractorInput input = new DefaultExtractorInput(dataSource, remainderSpec.absoluteStreamPosition, dataSource.open(remainderSpec));
      // Only a fresh load initializes the extractor with this object as its output; a resumed load
      // keeps the extractor's existing state.
      if (bytesLoaded == 0) {
        extractor.init(this);
      }
      int result = 0;
      try {
        // A nonzero result from read ends the loop, as does a cancel seen between reads.
        while (result == 0 && !canceled) {
          result = extractor.read(input);
        }
      } finally {
        // Runs even when reading throws, so a retry resumes here; measured from the original
        // spec's start, not the remainder's.
        bytesLoaded = (int) (input.getPosition() - dataSpec.absoluteStreamPosition);
      }
    } finally {
      dataSource.close();
    }
  }

  @Override
  public final int appendSampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
    return getOutput().appendSampleData(input, length, allowEndOfInput);
  }

  @Override
  public final void appendSampleBytes(SampleBuffer buffer, int length) {
    getOutput().appendSampleBytes(buffer, length);
  }

  @Override
  public final void commitSample(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
    // Example: with sampleOffsetUs 500, a sample the extractor timed at 1000 is committed at 1500.
    getOutput().commitSample(sampleOffsetUs + timeUs, flags, size, offset, encryptionKey);
  }

  /**
   * Null stays null. An offsetUs of Long.MAX_VALUE is left unchanged; otherwise a nonzero offset
   * is added, e.g. 1000 plus 500 gives 1500. Both dimensions are applied when either is not -1.
   */
  public static ChunkFormat format(ChunkFormat chunkFormat, long offsetUs, int maxWidth, int maxHeight) {
    if (chunkFormat == null) {
      return null;
    }
    if (offsetUs != 0L) {
      long currentOffsetUs = chunkFormat.offsetUs;
      if (currentOffsetUs != Long.MAX_VALUE) {
        chunkFormat = chunkFormat.copyWithOffsetUs(currentOffsetUs + offsetUs);
      }
    }
    return maxWidth != -1 || maxHeight != -1 ? chunkFormat.copyWithMaxDimensions(maxWidth, maxHeight) : chunkFormat;
  }

  @Override
  public final void onSeekMap(SeekMap seekMap) {
  }
}
