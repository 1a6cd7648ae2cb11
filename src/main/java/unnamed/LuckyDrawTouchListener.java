/*
 * Touch handler for a LuckyDrawView that turns a press on its center cell into a stop request,
 * which is acted on at release. A down inside the center cell while the view is not ready sets the
 * scale to 0.8, redraws and sets the stop flag. An up fires the animation-end listener if the flag
 * is set, then clears the flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.obnotro.pure.widgets.LuckyDrawView;

public class LuckyDrawTouchListener implements View.OnTouchListener {
    public final LuckyDrawView luckyDrawView;

    public LuckyDrawTouchListener(LuckyDrawView luckyDrawView) {
        this.luckyDrawView = luckyDrawView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared first, so a press outside the cell, or while ready, leaves no stale
                // request from an earlier gesture.
                LuckyDrawView.setStopRequested(luckyDrawView, false);
                int touchedX = (int) event.getX();
                int touchedY = (int) event.getY();

                if (LuckyDrawView.getCenterCell(luckyDrawView) != null) {
                    if (LuckyDrawView.getCenterCell(luckyDrawView).contains(touchedX, touchedY)) {
                        if (!LuckyDrawView.isReady(luckyDrawView)) {
                            // Invalidates only when the scale actually changes.
                            if (luckyDrawView.scale != 0.8F) {
                                luckyDrawView.scale = 0.8F;
                                luckyDrawView.invalidate();
                            }

                            LuckyDrawView.setStopRequested(luckyDrawView, true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (LuckyDrawView.isStopRequested(luckyDrawView)) {
                    // The listener is read without a null check, so it must be set before any stop
                    // request can be made.
                    LuckyDrawView.getLuckAnimationEndListener(luckyDrawView).onAnimationFinished();
                }
                LuckyDrawView.setStopRequested(luckyDrawView, false);
                break;
        }
        // Returning true consumes the down event, so this view goes on receiving the rest of the
        // gesture, including the up.
        return true;
    }
}
