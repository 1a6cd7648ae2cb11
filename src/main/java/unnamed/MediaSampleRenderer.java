package unnamed;

public abstract class MediaSampleRenderer extends SampleRenderer {

  public final boolean keyFrame;
  /**
   * Sample count of the output at the moment it was attached, not a live count.
   */
  public int outputCount;
  public SampleOutput output;

  public MediaSampleRenderer(TrackType type, TimeSource timeSource, int index, ComparatorSource timeSourceId, long startMs, long endMs, int level, boolean keyFrame, int depth) {
    super(type, timeSource, index, timeSourceId, startMs, endMs, level, depth);
    this.keyFrame = keyFrame;
  }

  /**
   * Returns the sample count that the {@link SampleOutput} had when
   * {@link #setOutput(SampleOutput)} was called.
   */
  public final int getOutputCount() {
    return outputCount;
  }

  /**
   * Returns the current {@link SampleOutput}, or null if {@link #setOutput(SampleOutput)}
   * has not yet been called.
   */
  public final SampleOutput getOutput() {
    return output;
  }

  /**
   * Output must be non-null, since its sample count is read immediately.
   */
  public void setOutput(SampleOutput output) {
    this.output = output;
    outputCount = output.getSampleCount();
  }


  public abstract ChunkFormat getFormat();

  public abstract DrmInitData getDrmInitData();
}
