/*
 * Runnable that starts an animated vertical scroll of a SmartDragLayout by scrollDistance from its
 * current scroll position, lasting the configured animation duration, then asks for a redraw on
 * the next animation frame so the scroll is drawn.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.widget.SmartDragLayout;

public class SmartDragScrollTask implements Runnable {
    public final SmartDragLayout dragLayout;
    public final int scrollDistance;

    public SmartDragScrollTask(SmartDragLayout dragLayout, int scrollDistance) {
        this.dragLayout = dragLayout;
        this.scrollDistance = scrollDistance;
    }

    @Override
    public void run() {
        SmartDragLayout layout = this.dragLayout;
        layout.scroller.startScroll(layout.getScrollX(), this.dragLayout.getScrollY(), 0, this.scrollDistance, UiConfig.getAnimationDuration());
        ViewCompat.postInvalidateOnAnimation(this.dragLayout);
    }
}
