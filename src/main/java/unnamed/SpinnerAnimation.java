/*
 * Moves the SwipeRefreshLayout's spinner from mFrom to its end offset on each frame, reading and
 * writing the layout's fields directly.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * Simple animation for moving the progress indicator and shrinking its arrow in
 * conjunction with pull-to-refresh
 */

public class SpinnerAnimation extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SpinnerAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int targetTop = 0;
        if (!swipeRefreshLayout.mUsingCustomStart) {
            // Without a custom start, the size of the original top is subtracted: an end of 64 and
            // a top of -40 give 24.
            targetTop = (swipeRefreshLayout.mSpinnerOffsetEnd - Math.abs(swipeRefreshLayout.mOriginalOffsetTop));
        }
        else {
            targetTop = swipeRefreshLayout.mSpinnerOffsetEnd;
        }
        int endTarget = swipeRefreshLayout.mFrom + (int) ((targetTop - swipeRefreshLayout.mFrom) * interpolatedTime);
        // endTarget = 100 + (24 - 100) × 0.5 = 62; with the circle's top at 80, the offset passed
        // is -18, a move relative to its current position.
        int offset = endTarget - swipeRefreshLayout.mCircleView.getTop();
        swipeRefreshLayout.setTargetOffsetTopAndBottom(offset, false);
        swipeRefreshLayout.mProgress.setArrowScale(1 - interpolatedTime);
    }
}
