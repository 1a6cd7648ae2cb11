/*
 * Drives a four-ring sweep animation, one tick per emitted Long: radii start growing in turn,
 * alphas change in fixed index windows, then index advances and the view redraws.
 */
package unnamed;

import com.obnotro.pure.widgets.SweepView;

public class SweepTickConsumer implements Consumer<Long> {
    public final SweepView sweepView;

    public SweepTickConsumer(SweepView sweepView) {
        this.sweepView = sweepView;
    }

    @Override
    public void accept(Long e) throws Exception {
        // Ring n's radius updates once index exceeds n−1 and keeps updating on every later tick;
        // for example, at index 2 rings 1 and 2 grow and rings 3 and 4 stay put.
        if (this.sweepView.index > 0) {
            SweepView.setRing1Radius(this.sweepView, SweepView.calculateRingRadiusOf(this.sweepView, 1, SweepView.getBaseRadius1(this.sweepView)));
        }

        if (this.sweepView.index > 1) {
            SweepView.setRing2Radius(this.sweepView, SweepView.calculateRingRadiusOf(this.sweepView, 2, SweepView.getBaseRadius2(this.sweepView)));
        }

        if (this.sweepView.index > 2) {
            SweepView.setRing3Radius(this.sweepView, SweepView.calculateRingRadiusOf(this.sweepView, 3, SweepView.getBaseRadius3(this.sweepView)));
        }

        if (this.sweepView.index > 3) {
            SweepView.setRing4Radius(this.sweepView, SweepView.calculateRingRadiusOf(this.sweepView, 4, SweepView.getBaseRadius4(this.sweepView)));
        }

        // Alpha windows are index 1–9 for ring 1, 7–10 for ring 2, 8–11 for ring 3 and 9–12 for
        // ring 4; for example, at index 8 rings 1, 2 and 3 change alpha, and from index 13 on no
        // alpha changes.
        if (this.sweepView.index > 0 && this.sweepView.index < 10) {
            SweepView.setRing1Alpha(this.sweepView, SweepView.computeRingAlphaOf(this.sweepView, 1));
        }

        if (this.sweepView.index > 6 && this.sweepView.index < 11) {
            SweepView.setRing2Alpha(this.sweepView, SweepView.computeRingAlphaOf(this.sweepView, 2));
        }

        if (this.sweepView.index > 7 && this.sweepView.index < 12) {
            SweepView.setRing3Alpha(this.sweepView, SweepView.computeRingAlphaOf(this.sweepView, 3));
        }

        if (this.sweepView.index > 8 && this.sweepView.index < 13) {
            SweepView.setRing4Alpha(this.sweepView, SweepView.computeRingAlphaOf(this.sweepView, 4));
        }

        // Incremented only after all checks, so each tick works on the value the previous tick
        // left; the emitted Long itself is not used.
        this.sweepView.index++;
        SweepView sweepView = this.sweepView;
        sweepView.invalidate();
    }
}
