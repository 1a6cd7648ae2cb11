/*
 * Turns gestures on a FreeScrollView into taps and two-axis scrolling of its first child. A single
 * tap is shifted into content coordinates and passed to that child when it is a TableLayout. A
 * scroll moves the view by the gesture distance, clamped so the scroll position stays between 0
 * and content size minus view size. Every callback returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obnotro.pure.widgets.tableLayout.FreeScrollView;
import com.obnotro.pure.widgets.tableLayout.TableLayout;

/**
 * 监听滚动 滚动事件设置
 */
public class FreeScrollGestureListener implements GestureDetector.OnGestureListener {
    public final FreeScrollView freeScrollView;

    public FreeScrollGestureListener(FreeScrollView freeScrollView) {
        this.freeScrollView = freeScrollView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View view = freeScrollView.getChildAt(0);
        if (view instanceof TableLayout){
            TableLayout tableLayout=(TableLayout)view;
            // Event coordinates are relative to the view, so the current scroll offset is added; a
            // tap at x 50 with scrollX 200 hits content x 250.
            tableLayout.handleClick(e.getX()+freeScrollView.getScrollX(),e.getY()+freeScrollView.getScrollY());
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        View contentView = freeScrollView.getChildAt(0);
        int freeScrollViewContentViewHeight = contentView.getHeight();
        int freeScrollViewContentViewWidth = contentView.getWidth();
        //横向滑动 改变value值
        float resultValueX = 0;
        // A positive distance scrolls toward the end; when the content is no wider than the view,
        // the result stays 0 and the view jumps to the left edge. For example, content 1000, view
        // 400, scrollX 550 and distance 80 give 1030, so the position clamps to 600.
        if (distanceX > 0) {
            if (freeScrollViewContentViewWidth > freeScrollView.getWidth()) {
                // The clamp applies whenever this step would reach or pass the end.
                if (freeScrollView.getScrollX() + distanceX + freeScrollView.getWidth() >= freeScrollViewContentViewWidth) {
                    resultValueX = freeScrollViewContentViewWidth - freeScrollView.getWidth();
                } else {
                    resultValueX = (float) freeScrollView.getScrollX() + distanceX;
                }
            }
        } else {
            // A zero or negative distance lands here: scrollX 30 with distance -50 would reach
            // -20, so it clamps to 0.
            if (freeScrollView.getScrollX() + distanceX < 0) {
                resultValueX = 0;
            } else {
                resultValueX = (float) freeScrollView.getScrollX() + distanceX;
            }
        }
        float resultValueY = 0;
        if (distanceY > 0) {
            if (freeScrollViewContentViewHeight > freeScrollView.getHeight()) {
                if (freeScrollView.getScrollY() + distanceY + freeScrollView.getHeight() >= freeScrollViewContentViewHeight) {
                    resultValueY = freeScrollViewContentViewHeight - freeScrollView.getHeight();
                } else {
                    resultValueY = (float) freeScrollView.getScrollY() + distanceY;
                }
            }
        } else {
            if (freeScrollView.getScrollY() + distanceY < 0) {
                resultValueY = 0;
            } else {
                resultValueY = (float) freeScrollView.getScrollY() + distanceY;
            }
        }
        // Float results are truncated to whole pixels.
        freeScrollView.scrollTo((int) (resultValueX), (int) resultValueY);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
