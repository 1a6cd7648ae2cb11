/*
 * Runnable that, when the view's static shouldAnimate check passes, advances the heart view's
 * frame and restarts its animation; otherwise it does nothing.
 */
package unnamed;

import com.obnotro.pure.widgets.HeartImageView;

public class HeartAnimationRunnable implements Runnable {
    public final HeartImageView heartImageView;

    public HeartAnimationRunnable(HeartImageView heartImageView) {
        this.heartImageView = heartImageView;
    }

    @Override
    public void run() {
        if (HeartImageView.shouldAnimate(this.heartImageView)) {
            HeartImageView.updateFrame(this.heartImageView);
            // Restarting after each frame update keeps the cycle going for as long as
            // shouldAnimate stays true.
            this.heartImageView.restartAnimation();
        }
    }
}
