/*
 * Feeds each animation frame's value into a LuckyDrawView as its scale and asks the view to
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.pure.widgets.LuckyDrawView;

public class LuckyDrawAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LuckyDrawView luckyDrawView;

    public LuckyDrawAnimatorListener(LuckyDrawView luckyDrawView) {
        this.luckyDrawView = luckyDrawView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns an Object; the cast unboxes it as a Float, so the animator
        // needs float values or this throws ClassCastException.
        luckyDrawView.scale = (float) animation.getAnimatedValue();
        luckyDrawView.invalidate();
    }
}
