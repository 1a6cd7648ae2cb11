/*
 * On each animation frame, reads the animated x and y and passes them to the drag tracker of the
 * touch listener's owner. If the owner has a position listener, it is notified as well.
 */
package unnamed;

import android.animation.ValueAnimator;

public class PositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DraggableTouchListener touchListener;

    public PositionAnimatorListener(DraggableTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must define Integer-valued properties named x and y; otherwise the unboxing
        // or the cast fails.
        int x = ((Integer) animation.getAnimatedValue("x")).intValue();
        int y = ((Integer) animation.getAnimatedValue("y")).intValue();
        DraggableHelper.getTracker(this.touchListener.owner).updatePosition(x, y);
        if (DraggableHelper.getState(this.touchListener.owner).listener != null) {
            // The listener receives the animated x together with the owner's offset cast to int,
            // not the animated y.
            DraggableHelper.getState(this.touchListener.owner).listener.onPosition(x, (int) DraggableHelper.getOffset(this.touchListener.owner));
        }
    }
}
