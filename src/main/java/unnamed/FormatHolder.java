package unnamed;

/* holds a format and its drm init data */
public final class FormatHolder {

  /**
   * An existing format.
   */
  public ChunkFormat format;
  /**
   * An existing DrmInitData.
   */
  public DrmInitData drmInitData;

}
