/*
 * Animator listener that applies the animator's current value as the same X and Y scale on one
 * view, so the view grows or shrinks evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View $view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The value is read through its text form, so any value whose toString parses as a float
        // works; for example, 1.5f gives 1.5, and anything else throws NumberFormatException.
        float scale = Float.parseFloat(animator.getAnimatedValue().toString());
        $view.setScaleX(scale);
        $view.setScaleY(scale);
    }

    public ScaleAnimatorUpdateListener(View view) {
        this.$view = view;
    }
}
