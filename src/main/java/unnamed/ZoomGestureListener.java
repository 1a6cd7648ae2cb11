/*
 * Gesture callbacks for an ImageZoomAttacher. Flings go to the attacher's gesture listener only
 * below a scale limit and a pointer-count limit. Long presses go to its long-click listener
 * together with the attacher's image view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ImageZoomAttacher attacher;

    public ZoomGestureListener(ImageZoomAttacher bitmapAttacher) {
        super();
        attacher = bitmapAttacher;
    }

    /*
    *
    * 惯性拖动
    */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (ImageZoomAttacher.getGestureListener(attacher) != null) {
            float scale = attacher.getScale();
            // Above FLING_SCALE_LIMIT the method returns false, reporting the fling as not
            // consumed.
            if (scale > ImageZoomAttacher.FLING_SCALE_LIMIT) {
                return false;
            }
            // Either event carrying more pointers than the allowed maximum blocks the fling.
            if (e1.getPointerCount() > ImageZoomAttacher.getMaxFlingPointerCount() || e2.getPointerCount() > ImageZoomAttacher.getMaxFlingPointerCount()) {
                return false;
            }
            return ImageZoomAttacher.getGestureListener(attacher).onFling(e1, e2, velocityX, velocityY);
        }
        // Without a gesture listener the fling is reported as not handled.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // With no long-click listener set, a long press does nothing.
        if (ImageZoomAttacher.getLongClickListener(attacher) != null) {
            ImageZoomAttacher.getLongClickListener(attacher).onLongClick(ImageZoomAttacher.getImageView(attacher));
        }
    }
}
