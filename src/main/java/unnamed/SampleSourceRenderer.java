/*
 * Registers a reader for each source at construction. doPrepare prepares them all and flattens
 * every supported track into one numbered list. onEnabled picks one entry of that list into
 * valueRenderer and index, which doSomeWork, seekTo, readSource, getBufferedPositionUs and
 * onDisabled then use. Those calls therefore need a successful doPrepare and onEnabled first.
 * Subclasses decide which formats are supported, react to position resets and render samples.
 */
package unnamed;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.MediaCodecUtil;

import java.io.IOException;
import java.util.Arrays;

/**
 *  <p>A {@link TrackRenderer} that consumes samples from one or more {@link Renderer}s.
 */
public abstract class SampleSourceRenderer extends TrackRenderer {

  public final Renderer.Reader[] sources;
  /**
   * Together with indexArr, maps flat track k to track trackIndices[k] of source indexArr[k]. Both
   * arrays are filled by doPrepare.
   */
  public int[] trackIndices;
  /**
   * Largest known track duration, or -1 once any supported track reports -1.
   */
  public long durationUs;
  public int[] indexArr;
  /**
   * The reader of the enabled track, or null when none is enabled. index is that track's number
   * within the reader.
   */
  public Renderer.Reader valueRenderer;
  public int index;

  public SampleSourceRenderer(Renderer... dataSources) {
    this.sources = new Renderer.Reader[dataSources.length];
    for (int i = 0; i < dataSources.length; i++)
      this.sources[i] = dataSources[i].register();
  }

  @Override
  public final void doSomeWork(long j, long j2) throws ExoPlaybackException {
    adjustPosition(j);
    // The continueBuffering result reaches doRender as sourceIsReady. The position passed is the
    // discontinuity position when one was pending.
    boolean b = this.valueRenderer.continueBuffering(this.index, j);
    doRender(seekToStartPosition(j), j2, b);
  }

  @Override
  public final boolean doPrepare(long j) throws ExoPlaybackException {
    boolean tr = true;
    for (int i = 0; i < sources.length; i++)
      tr &= sources[i].prepare(j);
    if (!tr) return false;
    // The first pass sizes the arrays for all tracks. The second stores only supported ones, and
    // copyOf trims the arrays. Example: source 0 has two tracks with track 1 unsupported, and
    // source 1 has one track; the result is indexArr [0,1] and trackIndices [0,0].
    int sum = 0;
    for (Renderer.Reader renderer : sources)
      sum += renderer.getTrackCount();
    int[] b = new int[sum], c = new int[sum];
    long totalDurationUs = 0;
    sum = 0;
    for (int sourceIndex = 0; sourceIndex < sources.length; sourceIndex++) {
      Renderer.Reader sampleSource = sources[sourceIndex];
      int trackCount = sampleSource.getTrackCount();
      for (int i2 = 0; i2 < trackCount; i2++) {
        ChunkFormat format = sampleSource.getFormat(i2);
        boolean z;
        try {
          z = supportsFormat(format);
        } catch (MediaCodecUtil.DecoderQueryException e) {
          // A decoder query failure aborts preparation as an ExoPlaybackException.
          throw new ExoPlaybackException(e);
        }
        if (z) {
          b[sum] = sourceIndex;
          c[sum] = i2;
          sum++;
          // -1 (unknown) sticks once seen; -2 is left out of the maximum
          if (totalDurationUs != -1) {
            long trackDurationUs = format.durationUs;
            if (trackDurationUs == -1) totalDurationUs = -1;
            else if (trackDurationUs != -2) {
              // Example: supported durations 5000000, -2 and 8000000 give 8000000.
              totalDurationUs = Math.max(totalDurationUs, trackDurationUs);
            }
          }
        }
      }
    }
    this.durationUs = totalDurationUs;
    this.indexArr = Arrays.copyOf(b, sum);
    this.trackIndices = Arrays.copyOf(c, sum);
    return true;
  }

  @Override
  public void onReleased() throws ExoPlaybackException {
    for (Renderer.Reader renderer : sources)
      renderer.release();
  }


  @Override
  public void maybeThrowStreamError() throws ExoPlaybackException {
    // With a track enabled, only its reader is checked; otherwise every source is.
    if (valueRenderer != null) maybeThrowStreamError(valueRenderer);
    else {
      for (Renderer.Reader renderer : sources)
        maybeThrowStreamError(renderer);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public final int getTrackCount() {
    // Counts only supported tracks.
    return trackIndices.length;
  }

  @Override
  public final ChunkFormat getFormat(int track) {
    return sources[indexArr[track]].getFormat(trackIndices[track]);
  }

  public final long seekToStartPosition(long j) throws ExoPlaybackException {
    long discontinuityUs = this.valueRenderer.readDiscontinuity(this.index);
    // Long.MIN_VALUE means the source reported no discontinuity
    if (discontinuityUs != Long.MIN_VALUE) {
      // onPositionReset gets the discontinuity position, and the caller receives that position in
      // place of j.
      this.onPositionReset(discontinuityUs);
      return discontinuityUs;
    }
    return j;
  }

  @Override
  public long getBufferedPositionUs() {
    return this.valueRenderer.getBufferedPositionUs();
  }

  @Override
  public void onDisabled()
          throws ExoPlaybackException {
    this.valueRenderer.disable(this.index);
    // Clearing the reader makes maybeThrowStreamError fall back to checking all sources.
    this.valueRenderer = null;
  }

  public final int readSource(long j, FormatHolder formatHolder, PayloadBuffer payloadBuffer) {
    return this.valueRenderer.readData(this.index, j, formatHolder, payloadBuffer);
  }

  @Override
  public void onEnabled(int track, long j, boolean joining)
          throws ExoPlaybackException {
    adjustPosition(j);
    // track is an index into the flat list, translated here to a source and its own track number.
    this.valueRenderer = sources[indexArr[track]];
    this.index = trackIndices[track];
    this.valueRenderer.enable(this.index, j);
    onPositionReset(j);
  }

  public final void maybeThrowStreamError(Renderer.Reader sampleSource) throws ExoPlaybackException {
    try {
      sampleSource.maybeThrowError();
    } catch (IOException e) {
      throw new ExoPlaybackException(e);
    }
  }

  @Override
  public final void seekTo(long positionUs) throws ExoPlaybackException {
    adjustPosition(positionUs);
    this.valueRenderer.seekToUs(positionUs);
    // Checks for a discontinuity right after the seek. If one is reported, onPositionReset
    // receives that position.
    seekToStartPosition(positionUs);
  }

  public abstract boolean supportsFormat(ChunkFormat format)
          throws MediaCodecUtil.DecoderQueryException;

  public abstract void onPositionReset(long positionUs) throws ExoPlaybackException;

  // Hook for subclasses; callers here ignore the returned value
  public long adjustPosition(long positionUs) {
    return positionUs;
  }

  public abstract void doRender(long positionUs, long elapsedRealtimeUs, boolean sourceIsReady) throws ExoPlaybackException;
}
