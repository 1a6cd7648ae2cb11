/*
 * Drives a one-second pulse: startPulse builds a float animator from 1.0 to 1.3 and attaches an
 * update listener and two animator listeners, each given this callback. It then starts the
 * animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.pure.widgets.AnimatedImageView;

public final class AnimatedImageCallback implements AnimatedImageView.AnimationCallback {
    public final GoldProgressListener progressListener;

    @Override
    public final void startPulse() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.3F);
        Intrinsics.IllIlIIlIIll(animator, "ValueAnimator.ofFloat(1f, 1.3f)");
        animator.addUpdateListener(new PulseUpdateListener(this));
        animator.setDuration(1000L);
        animator.addListener(new MatchAnimatorListener(this));
        animator.addListener(new GoldBgAnimatorListener(this));
        animator.start();
    }

    public AnimatedImageCallback(GoldProgressListener listener) {
        this.progressListener = listener;
    }
}
