/*
 * Animator listener that applies each animated value to a view's horizontal and vertical scale
 * together, so the view scales evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleAnimatorUpdateListener2(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "animation");
        // The value is parsed from its string form, so any numeric animated type works; a
        // non-numeric value throws NumberFormatException.
        float animatedValue = Float.parseFloat(it.getAnimatedValue().toString());
        this.view.setScaleX(animatedValue);
        this.view.setScaleY(animatedValue);
    }
}
