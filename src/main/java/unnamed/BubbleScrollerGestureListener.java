/*
 * Turns touch gestures on a BubbleScroller into index and position updates. A press moves the
 * stored point to the touch's y and shows the current index. A tap selects the index under the
 * finger and animates to it. A drag updates index and point on each move, recalculates, redraws
 * and scrolls to the same y. Down and fling events are not consumed, and long press does nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cdflynn.android.library.scroller.BubbleScroller;

public class BubbleScrollerGestureListener implements GestureDetector.OnGestureListener {
    public final BubbleScroller bubbleScroller;

    public BubbleScrollerGestureListener(BubbleScroller bubbleScroller) {
        this.bubbleScroller = bubbleScroller;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
        BubbleScroller bubbleScroller = this.bubbleScroller;
        // Only y is taken from the event; the stored point's x is passed back unchanged, so the
        // point moves vertically only.
        BubbleScroller.setPoint(bubbleScroller, BubbleScroller.getPoint(bubbleScroller).x, motionEvent.getY());
        BubbleScroller bubbleScroller2 = this.bubbleScroller;
        BubbleScroller.showIndex(bubbleScroller2, BubbleScroller.getIndex(bubbleScroller2));
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // The index is set and the view invalidated before animateToIndex, so the redraw already
        // uses the tapped index when the animation starts.
        int indexAt = BubbleScroller.indexAt(this.bubbleScroller, motionEvent.getY());
        BubbleScroller.setIndex(this.bubbleScroller, indexAt);
        this.bubbleScroller.invalidate();
        BubbleScroller.animateToIndex(this.bubbleScroller, indexAt);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The y comes from the current move event, not the initial down event, so the index
        // follows the finger; the scroll distances f and f2 are ignored.
        float y = motionEvent2.getY();
        int indexAt = BubbleScroller.indexAt(this.bubbleScroller, y);
        BubbleScroller.setIndex(this.bubbleScroller, indexAt);
        BubbleScroller.setPoint(this.bubbleScroller, BubbleScroller.getPoint(this.bubbleScroller).x, y);
        // Order matters: index and point are set first, then recalculate runs on them, then the
        // redraw, then the scroll to the same y.
        BubbleScroller.recalculate(this.bubbleScroller);
        this.bubbleScroller.invalidate();
        BubbleScroller.scrollTo(this.bubbleScroller, y);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }
}
