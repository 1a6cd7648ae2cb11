/*
 * Consumer that calls WaveView.onTick on the held view for each emitted Long; the value itself is
 * ignored.
 */
package unnamed;

import com.obnotro.pure.widgets.WaveView;

public class WaveViewTicker implements Consumer<Long> {
   public final WaveView waveView;

   @Override
   public void accept(Long aLong) throws Exception {
      WaveView.onTick(this.waveView);
   }

   public WaveViewTicker(WaveView waveView) {
      super();
      this.waveView = waveView;
   }
}
