/*
 * Routes fling and long-press gestures from a GestureDetector to listeners held by a
 * ZoomImageView. A fling is passed on only when a fling listener is set, the view's scale is at or
 * below the fling scale limit, and neither event has more pointers than the maximum; otherwise
 * false is returned, leaving the gesture unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomImageView zoomImageView;

    public GestureListener(ZoomImageView zoomImageView2) {
        this.zoomImageView = zoomImageView2;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        if (ZoomImageView.getFlingListener(this.zoomImageView) == null || this.zoomImageView.getScale() > ZoomImageView.getFlingScaleLimit() || e1.getPointerCount() > ZoomImageView.getMaxPointerCount() || e2.getPointerCount() > ZoomImageView.getMaxPointerCount()) {
            return false;
        }
        return ZoomImageView.getFlingListener(this.zoomImageView).onFling(e1, e2, vX, vY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press does nothing without a listener, and it reports the view's target view
        // rather than the gesture.
        if (ZoomImageView.getLongClickListener(this.zoomImageView) != null) {
            ZoomImageView.getLongClickListener(this.zoomImageView).onLongClick(ZoomImageView.getTargetView(this.zoomImageView));
        }
    }
}
