/*
 * Collects parsed samples into one SampleQueue per track id and reports when all track formats are
 * known. setAllocator must come first: it stores the allocator and hands this object to the
 * parser, whose getItemView calls build queues from that allocator. clearItems marks that no more
 * tracks will come; isPrepared becomes true only after that and once every queue has a format,
 * then freezes the formats, capping video size when a target is set. Track arguments to the read
 * and seek methods are SparseArray positions, ordered by ascending id, not ids.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class TrackBundle implements OutputSink {
  public final SparseArray<SampleQueue> tracks;
  public final int trackId;
  public final StreamParser outputHost;

  public boolean prepared;
  /**
   * volatile so the write made in clearItems is seen by a thread reading it in isPrepared.
   */
  public volatile boolean tracksEnded;
  public ChunkFormat[] trackFormats;
  public final int targetWidth;
  public final int targetHeight;
  /**
   * Set by mergeFrom to the AND of advanceToKeyframe over all tracks; once true, later mergeFrom
   * calls return at once.
   */
  public boolean tracksEqual;
  public final long durationUs;
  public BufferPool allocator;
  public final SourceFormat format;
  public final boolean allowsSampleSharing;

  public TrackBundle(int trackId, SourceFormat format, long durationUs,
              StreamParser outputHost, boolean allowsSampleSharing, int targetWidth, int targetHeight) {
    this.trackId = trackId;
    this.format = format;
    this.durationUs = durationUs;
    this.outputHost = outputHost;
    this.allowsSampleSharing = allowsSampleSharing;
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    tracks = new SparseArray<>();
  }

  public boolean isPrepared() {
    // The check runs until it first succeeds; after that the cached flag and formats are used. It
    // returns false while any queue still lacks a format.
    if (!prepared && tracksEnded) {
      for (int i = 0; i < tracks.size(); i++) {
        if (!tracks.valueAt(i).hasFormat()) {
          return false;
        }
      }
      prepared = true;

      trackFormats = new ChunkFormat[tracks.size()];
      for (int i = 0; i < trackFormats.length; i++) {
        ChunkFormat format = tracks.valueAt(i).getFormat();
        String mimeType = format.mimeType;
        if(MimeTypeUtils.isVideo(mimeType)) {
          // -1 means no target; the cap is applied if either side is set, so width 1280 with
          // height -1 passes both values on.
          if (targetWidth != -1 || targetHeight != -1) {
            format = format.withMaxVideoSize(targetWidth, targetHeight);
          }
        }
        trackFormats[i] = format;
      }
    }
    return prepared;
  }

  public void seekTrack(int track, long timeUs) {
    Preconditions.checkState(isPrepared());
    tracks.valueAt(track).discardTo(timeUs);
  }

  @Override
  public ExtractorOutput getItemView(int id) {
    // Putting an id that already exists replaces its earlier queue, dropping that queue's samples
    // from this bundle.
    SampleQueue queue = new SampleQueue(allocator);
    tracks.put(id, queue);
    return queue;
  }

  public long getLargestTimestamp() {
    // Starts at Long.MIN_VALUE, which is also the result when there are no tracks.
    long largestParsedTimestampUs = Long.MIN_VALUE;
    for (int i = 0; i < tracks.size(); i++) {
      largestParsedTimestampUs = Math.max(largestParsedTimestampUs,
          tracks.valueAt(i).getLargestQueuedTimestampUs());
    }
    return largestParsedTimestampUs;
  }

  public long getLargestTimestampUs() {
    // Gives the same result as getLargestTimestamp.
    long largestParsedTimestampUs = Long.MIN_VALUE;
    for (int i = 0; i < tracks.size(); i++) {
      largestParsedTimestampUs = Math.max(largestParsedTimestampUs,
              tracks.valueAt(i).getLargestQueuedTimestampUs());
    }
    return largestParsedTimestampUs;
  }

  public void clear() {
    // Clears each queue's samples but keeps the queues, the cached formats and the prepared flag.
    for (int i = 0; i < tracks.size(); i++) {
      tracks.valueAt(i).clear();
    }
  }

  public int getTrackCount() {
    Preconditions.checkState(isPrepared());
    return tracks.size();
  }

  public boolean hasSamples(int track) {
    Preconditions.checkState(isPrepared());
    return !tracks.valueAt(track).isEmpty();
  }

  @Override
  public void clearItems() {
    tracksEnded = true;
  }

  public ChunkFormat getTrackFormat(int track) {
    Preconditions.checkState(isPrepared());
    return trackFormats[track];
  }

  public void setAllocator(BufferPool allocator) {
    this.allocator = allocator;
    outputHost.init(this);
  }

  public final void mergeFrom(TrackBundle trackBundle) {
    Preconditions.checkState(isPrepared());
    // Tracks are paired by position up to this bundle's count, so the other bundle needs at least
    // as many tracks.
    if (tracksEqual || !trackBundle.allowsSampleSharing || !trackBundle.isPrepared()) {
      return;
    }
    int trackCount = getTrackCount();
    // The local shadows the field; &= keeps it false once any track returns false.
    boolean tracksEqual = true;
    for (int i = 0; i < trackCount; i++) {
      tracksEqual &= tracks.valueAt(i).advanceToKeyframe(trackBundle.tracks.valueAt(i));
    }
    this.tracksEqual = tracksEqual;
  }

  public boolean readFromTrack(int track, PayloadBuffer buffer) {
    Preconditions.checkState(isPrepared());
    return tracks.valueAt(track).readSampleInto(buffer);
  }

  @Override
  public void attachView(KeyResponseStore seekMap) {

  }

  @Override
  public void setListener(SeekableSource listener) {

  }

  public int readData(ExtractorInput input) throws IOException, InterruptedException {
    // Passes null as the second argument; a result of 1 fails the checkState call, and any other
    // result is returned as is.
    int ret = outputHost.read(input, null);
    Preconditions.checkState(ret != 1);
    return ret;
  }
}
