/*
 * Forwards each animation frame to a circular progress view by reading the animator's current
 * value and passing it to setProgress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.pure.widgets.CircleProgressView;

public class CircleProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgressView progressView;

    public CircleProgressAnimatorListener(CircleProgressView circleProgressView) {
        this.progressView = circleProgressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects an animator that produces Integer values; any other value type throws
        // ClassCastException here.
        this.progressView.setProgress((Integer) valueAnimator.getAnimatedValue());
    }
}
