/*
 * Implements TrackController by passing isReady and readIndex to the interface's Defaults helpers,
 * while mapIndex returns 0 for every index.
 */
package unnamed;

import com.obnotro.pure.R;

public final class DefaultConfig implements TrackController {
  @Override
  public boolean isReady() {
    return TrackController.Defaults.isReady(this);
  }

  @Override
  public int readIndex(boolean flag, int i) {
    return TrackController.Defaults.readIndex(this, flag, i);
  }

  @Override
  public int mapIndex(int i) {
    return 0;
  }

  @Override
  public int getSize() {
    return R.id.xtv_name;
  }
}
