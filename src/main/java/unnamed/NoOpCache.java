package unnamed;

/**
 * No-op implementation of {@link SourceInfoCache}.
 *
 */
public class NoOpCache implements SourceInfoCache {

  @Override
  public SourceInfo get(String url) {
    // Always returns null, so every lookup misses. Put and release keep nothing.
    return null;
  }

  @Override
  public void put(String url, SourceInfo sourceInfo) {
    /* do nothing */
  }

  @Override
  public void release() {
    /* do nothing */
  }
}
