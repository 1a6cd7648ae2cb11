/*
 * Runnable that, when run, calls onAvailableRangeChanged on the object
 * DashChunkSource.lllllIllIIIIIll returns for the stored source, passing
 * DashChunkSource.lllIlllIIIIlllI's result for that source and the stored AvailableRange.
 */
package unnamed;

import com.google.android.exoplayer.dash.DashChunkSource;

public class AvailableRangeNotifier implements Runnable {

  public final AvailableRange listener;
  public final DashChunkSource chunkSource;

  public AvailableRangeNotifier(DashChunkSource dashChunkSource, AvailableRange availableRange) {
    this.chunkSource = dashChunkSource;
    this.listener = availableRange;
  }

  @Override
  public void run() {
    DashChunkSource.lllllIllIIIIIll(chunkSource)
        .onAvailableRangeChanged(DashChunkSource.lllIlllIIIIlllI(chunkSource), listener);
  }

}
