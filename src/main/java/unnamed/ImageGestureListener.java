/*
 * Turns drag, fling and scale gestures into changes on the attacher's supplementary matrix, which
 * it reads and writes through ImageAttacher's static accessors. Drags and scales post a
 * translation or scale onto that matrix and then call checkAndDisplayMatrix. Flings store a new
 * FlingRunner and post it to the image view. After each drag it uses the scroll-edge state to
 * decide whether the parent view may intercept touches.
 */
package unnamed;

import android.view.ViewParent;

public class ImageGestureListener implements OnGestureListener {
    public final ImageAttacher attacher;

    public ImageGestureListener(ImageAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (ImageAttacher.getScaleDragDetector(attacher).isScaling()) {
            return; // Do not drag if we are already scaling
        }

        // The drag listener sees the raw delta before the matrix moves.
        if (ImageAttacher.getOnDragListener(attacher) != null) {
            ImageAttacher.getOnDragListener(attacher).onDrag(dx, dy);
        }

        ImageAttacher.getSuppMatrix(attacher).postTranslate(dx, dy);

        ImageAttacher.checkAndDisplayMatrix(attacher);

        /*
         * 在上边和下边允许父布局拦截滑动事件
         */
        ViewParent parent = ImageAttacher.getImageView(attacher).getParent();
        // isScaling was already false at the top of the method, so here only the allow-on-edge and
        // block flags choose the branch.
        if (ImageAttacher.isAllowParentInterceptOnEdge(attacher) && !ImageAttacher.getScaleDragDetector(attacher).isScaling()
                && !ImageAttacher.isBlockParentIntercept(attacher)) {
            // The parent gets the touches back when the X edge state is 2, or when it is 0 or 1
            // and the drag moves at least one pixel in the direction paired with that state; Y is
            // checked the same way. If none of these match, nothing is requested and the earlier
            // setting stays.
            if (ImageAttacher.getScrollEdgeX(attacher) == 2
                    || (ImageAttacher.getScrollEdgeX(attacher) == 0 && dx >= 1f)
                    || (ImageAttacher.getScrollEdgeX(attacher) == 1 && dx <= -1f)
                    || (ImageAttacher.getScrollEdgeY(attacher) == 0 && dy >= 1f)
                    || (ImageAttacher.getScrollEdgeY(attacher) == 1 && dy <= -1f)) {
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            // With edge interception off or blocked, the parent is told not to intercept.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // Each fling replaces the stored runner. The runner is sized from the view's width and
        // height, and the velocities are truncated to int.
        ImageAttacher.setCurrentFlingRunnable(attacher, attacher.new FlingRunner(ImageAttacher.getImageView(attacher).getContext()));
        ImageAttacher.getCurrentFlingRunnable(attacher).fling(ImageAttacher.getViewWidth(attacher, ImageAttacher.getImageView(attacher)),
                ImageAttacher.getViewHeight(attacher, ImageAttacher.getImageView(attacher)), (int) velocityX,
                (int) velocityY);
        // Posting queues the runner on the view's UI thread instead of running it now.
        ImageAttacher.getImageView(attacher).post(ImageAttacher.getCurrentFlingRunnable(attacher));
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {

        // Zooming in stops once the scale reaches the maximum, but a factor below 1 is always
        // applied. For example, with a maximum of 3 and a scale of 3, a factor of 1.1 is ignored
        // and 0.9 goes through. The check runs before scaling, so 2.9 × 1.1 still lands at 3.19.
        if (attacher.getScale() < ImageAttacher.getMaxScale(attacher) || scaleFactor < 1f) {
            if (ImageAttacher.getScaleListener(attacher) != null) {
                ImageAttacher.getScaleListener(attacher).onScale(scaleFactor, focusX, focusY);
            }
            ImageAttacher.getSuppMatrix(attacher).postScale(scaleFactor, scaleFactor, focusX, focusY);
            ImageAttacher.checkAndDisplayMatrix(attacher);
        }
    }

}
