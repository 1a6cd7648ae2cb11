/*
 * Turns double taps and confirmed single taps on a zoomable image into ZoomController calls and
 * listener callbacks. A double tap steps the scale through three levels around the tap point. A
 * single tap first notifies the click and view-tap listeners. It then checks whether the tap lies
 * inside the controller's display rectangle and reports either a photo tap with relative
 * coordinates or an outside tap.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener3 implements GestureDetector.OnDoubleTapListener {

    public final ZoomController zoomController;

    public GestureListener3(ZoomController zoomController) {
        this.zoomController = zoomController;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // An ArrayIndexOutOfBoundsException thrown by the zoom calls is swallowed, and the double
        // tap is still reported as handled.
        try {
            float scale = this.zoomController.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Cycle example with minimum 1, medium 2 and maximum 3: scale 1.5 goes to 2, scale 2.5
            // goes to 3, and scale 3 or above wraps back to 1.
            if (scale < this.zoomController.getMediumScale()) {
                this.zoomController.setScale(this.zoomController.getMediumScale(), x, y, true);
            } else if (scale >= this.zoomController.getMediumScale() && scale < this.zoomController.getMaximumScale()) {
                this.zoomController.setScale(this.zoomController.getMaximumScale(), x, y, true);
            } else {
                this.zoomController.setScale(this.zoomController.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // The click and view-tap listeners fire for every confirmed tap, whether or not a display
        // rectangle exists or contains the point.
        if (ZoomController.getOnClickListener(this.zoomController) != null) {
            ZoomController.getOnClickListener(this.zoomController).onClick(ZoomController.getImageView(this.zoomController));
        }
        RectF displayRect = this.zoomController.getDisplayRect();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (ZoomController.getOnViewTapListener(this.zoomController) != null) {
            ZoomController.getOnViewTapListener(this.zoomController).onViewTap(ZoomController.getImageView(this.zoomController), x, y);
        }
        if (displayRect != null) {
            if (displayRect.contains(x, y)) {
                // tap position relative to the displayed image, 0..1 on each axis
                float width = (x - displayRect.left) / displayRect.width();
                // Example: with left 100, width 200, top 50 and height 100, a tap at (150, 100)
                // gives 0.25 and 0.5.
                float height = (y - displayRect.top) / displayRect.height();
                if (ZoomController.getOnPhotoTapListener(this.zoomController) != null) {
                    ZoomController.getOnPhotoTapListener(this.zoomController).onPhotoTap(ZoomController.getImageView(this.zoomController), width, height);
                }
                // Only a tap inside the image consumes the event; outside taps and a null
                // rectangle fall through and return false.
                return true;
            } else if (ZoomController.getOnOutsidePhotoTapListener(this.zoomController) != null) {
                ZoomController.getOnOutsidePhotoTapListener(this.zoomController).onOutsidePhotoTap(ZoomController.getImageView(this.zoomController));
            }
        }
        return false;
    }
}
