/*
 * On each animation frame, passes the negated animated value to ScrollCompat.setScrollY2 for the
 * drag helper. For example, 12.7f is truncated by intValue to 12, so -12 is passed.
 */
package unnamed;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

public class DragAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public DragAnimatorUpdateListener(FingerDragHelper helper) {
        this.helper = helper;
    }

    public final FingerDragHelper helper;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        Float animatedValue = (Float) animation.getAnimatedValue();
        ScrollCompat.setScrollY2(helper, -animatedValue.intValue());
    }
}
