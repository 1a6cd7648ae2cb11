/*
 * On each ValueAnimator frame, reads the animated ints x and y, moves the popup controller's float
 * view there, and forwards the same coordinates to the position listener in the controller's
 * options when one is set.
 */
package unnamed;

import android.animation.ValueAnimator;

public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ShowListener showListener;

    public PositionUpdateListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must carry int-typed values named x and y; any other type fails the Integer
        // cast and a missing value fails on unboxing.
        int intValue = (Integer) valueAnimator.getAnimatedValue("x");
        int intValue2 = (Integer) valueAnimator.getAnimatedValue("y");

            PopupController.getFloatView(showListener.popupController).updatePosition(intValue, intValue2);

        // The position listener is optional and is skipped when unset.
        if (PopupController.getOptions(showListener.popupController).positionListener != null) {
            PopupController.getOptions(showListener.popupController).positionListener.onPositionUpdate(intValue, intValue2);
        }
    }
}
