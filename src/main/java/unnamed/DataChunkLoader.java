package unnamed;

import java.io.IOException;

/**
 * A chunk that uses a data source to read the data for the chunk.
 */
public final class DataChunkLoader extends MediaSampleRenderer {

  public final KeyResponseStore drmInitData;
  public final ChunkFormat chunkInfo;

  /**
   * These are volatile because the loading thread writes them while other threads read progress or
   * request cancellation.
   */
  public volatile int loadedBytes;
  public volatile boolean canceled;

  /**
   * @param dataSource The source from which the data should be loaded.
   * @param dataSpec Defines the data to be loaded.
   */
  public DataChunkLoader(DataSource2 dataSource, DataSpec dataSpec, int type,
      TrackFormat trackFormat, long trackStartTimeUs, long trackEndTimeUs,
      int trackNum, ChunkFormat chunkInfo, KeyResponseStore drmInitData, int eventSourceId) {
    super(dataSource, dataSpec, type, trackFormat, trackStartTimeUs,
        trackEndTimeUs, trackNum, true, eventSourceId);
    this.chunkInfo = chunkInfo;
    this.drmInitData = drmInitData;
  }

  @Override
  public long getLoadedBytes() {
    return loadedBytes;
  }

  @Override
  public boolean isCanceled() {
    return canceled;
  }

  @Override
  public void cancelLoad() {
    canceled = true;
  }

  @Override
  public KeyResponseStore getDrmInitData() {
    return drmInitData;
  }

  @Override
  public ChunkFormat getFormat() {
    return chunkInfo;
  }

  @Override
  public void load() throws IOException, InterruptedException {
    // Create and open the input.
    DataSpec loadDataSpec = Util.getRemainderSpec(dataSpec, loadedBytes);
    // The remainder spec skips bytes already counted in loadedBytes, so a repeated load()
    // continues instead of starting over.
    try {
      dataSource.open(loadDataSpec);
      // Read the data into the output.
      int bytesRead = 0;
      while (bytesRead != -1) {
        // The previous read's count is added before the next read. The first pass adds 0 and the
        // final -1 is never added.
        loadedBytes += bytesRead;
        bytesRead = getOutput().read(dataSource, Integer.MAX_VALUE, true);
      }
      // Write the corresponding sample metadata.
      getOutput().writeSample(DollarStatementItemClickHandler, 1, loadedBytes,
          0, null);
    } finally {
      // Runs even when opening or reading throws, so the source is always released.
      dataSource.close();
    }
  }

}
