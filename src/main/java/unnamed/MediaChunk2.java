/*
 * Base for loadable media chunks: each keeps the source to read from, the spec of what to read,
 * and selection metadata, while subclasses supply the duration.
 */
package unnamed;

import com.google.android.exoplayer.upstream.Loader;

public abstract class MediaChunk2 implements Loader.Loadable {

  public final DataSource2 dataSource;
  public final DataSpec dataSpec;
  public final int type;
  public final int trackSelectionReason;
  public final ComparatorSource format;
  public final int trackSelectionData;

  public MediaChunk2(DataSource2 dataSource, DataSpec dataSpec, int type, int trackSelectionReason,
                     ComparatorSource format, int trackSelectionData) {
    // Source and spec are required and checked here; format and the int fields are stored as
    // given, unchecked.
    this.dataSource = ArgumentChecks.checkNotNull(dataSource);
    this.dataSpec = ArgumentChecks.checkNotNull(dataSpec);
    this.type = type;
    this.trackSelectionReason = trackSelectionReason;
    this.format = format;
    this.trackSelectionData = trackSelectionData;
  }

  public abstract long getDurationUs2();
}
