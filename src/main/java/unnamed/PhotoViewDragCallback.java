/*
 * Drives vertical drag-to-dismiss for a PhotoViewContainer through ViewDragHelper. Capture is
 * refused while the container's flag is set. A drag moves the view pager half the finger distance,
 * clamped to a limit supplied by the container, and shrinks the pager and the dragged view by up
 * to 20 percent. On release past a second container threshold, the container's callback object is
 * notified; otherwise both views slide back to the origin.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.widget.PhotoViewContainer;

public class PhotoViewDragCallback extends ViewDragHelper.Callback {
    public final PhotoViewContainer container;

    public PhotoViewDragCallback(PhotoViewContainer container) {
        this.container = container;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        return !  container.IIIIlllIlllIIl;
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
        // A nonzero range lets ViewDragHelper start vertical drags over clickable children; the
        // real limit comes from clampViewPositionVertical.
        return 1;
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        // Example: a pager top of 0 and a dy of 30 give 15; with a limit of 100, results are
        // capped at +100 or -100.
        int visibleTop = container.viewPager.getTop() + dy / 2;
        if (visibleTop >= 0) return Math.min(visibleTop, PhotoViewContainer.lllIlllIIIIlllI( container));
        else return -Math.min(-visibleTop, PhotoViewContainer.lllIlllIIIIlllI( container));
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (changedView != container.viewPager) {
            container.viewPager.offsetTopAndBottom(dy);
        }

        // Example: a top of 50 with a limit of 100 gives a percent of 0.5 and a scale of 0.9.
        float percent = 1.0f * Math.abs(top) / PhotoViewContainer.lllIlllIIIIlllI( container);
        float scale = 1.0f - 0.2f * percent;
        container.viewPager.setScaleX(scale);
        container.viewPager.setScaleY(scale);
        changedView.setScaleX(scale);
        changedView.setScaleY(scale);
        if ( PhotoViewContainer.lllllIllIIIIIll( container) != null) PhotoViewContainer.lllllIllIIIIIll( container).lllIlllIIIIlllI(dy, scale, percent);
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        if (Math.abs(releasedChild.getTop()) > PhotoViewContainer.IlIlllIIIlI( container)) {
            if ( PhotoViewContainer.lllllIllIIIIIll( container) != null) PhotoViewContainer.lllllIllIIIIIll( container).onRelease();
        } else {
            // 恢复原位
            PhotoViewContainer.IlIIlIlIllIlI( container).smoothSlideViewTo( container.viewPager, 0, 0);
            PhotoViewContainer.IlIIlIlIllIlI( container).smoothSlideViewTo(releasedChild, 0, 0);
            ViewCompat.postInvalidateOnAnimation( container);
        }
    }

}
