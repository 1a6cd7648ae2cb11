/*
 * Gesture listener that turns a confirmed single tap on the drag-close image view into a normal
 * click on that view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

public class DragCloseGestureListener extends GestureDetector.SimpleOnGestureListener{

    public final SubsamplingScaleImageViewDragClose dragClose;

    public DragCloseGestureListener(SubsamplingScaleImageViewDragClose dragClose) {
        this.dragClose = dragClose;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        dragClose.performClick();
        // Returning true marks the tap as consumed.
        return true;
    }
}
