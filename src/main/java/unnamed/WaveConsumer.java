/*
 * Rx tick consumer that calls addWave on its GradientWaveView once per emission, whatever the
 * value; the view it drives is fixed when it is constructed.
 */
package unnamed;

import com.obnotro.pure.widgets.GradientWaveView;

/**
 * Each tick of the running GradientWaveView adds a wave; the tick value itself is ignored.
 */
public class WaveConsumer implements Consumer<Long> {
    public final GradientWaveView waveView;

    public WaveConsumer(GradientWaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void accept(Long tick) throws Exception {
        waveView.addWave();
    }
}
