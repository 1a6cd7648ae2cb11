/*
 * Applies each frame of a float animation to a FingerDragHelper as a negated vertical scroll.
 */
package unnamed;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

public class DragAnimatorUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final FingerDragHelper helper;

    public DragAnimatorUpdateListener2(FingerDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // The int cast truncates toward zero before the negation, so a value of 12.7 becomes -12.
        DragScrollHelper.setScrollY2(helper, -(int) value);
    }
}
