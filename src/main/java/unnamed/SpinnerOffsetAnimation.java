/*
 * Animates a SwipeRefreshLayout's progress circle from the layout's mFrom offset toward its
 * spinner end position. Each frame it moves the circle and shrinks the arrow.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obnotro.pure.widgets.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SpinnerOffsetAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public SpinnerOffsetAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int targetTop = 0;
        if (!this.refreshLayout.mUsingCustomStart) {
            // Without a custom start, the target subtracts the magnitude of the original top
            // offset from the end offset.
            targetTop = this.refreshLayout.mSpinnerOffsetEnd - Math.abs(this.refreshLayout.mOriginalOffsetTop);
        } else {
            targetTop = this.refreshLayout.mSpinnerOffsetEnd;
        }
        // Linear interpolation, e.g. mFrom 0, target 64 and time 0.5 give top 32.
        int top = this.refreshLayout.mFrom + (int) ((targetTop - this.refreshLayout.mFrom) * interpolatedTime);
        // The layout is moved by the difference from the circle's current top, not to an absolute
        // position.
        int offset = top - this.refreshLayout.mCircleView.getTop();
        this.refreshLayout.setTargetOffsetTopAndBottom(offset, false /* requires update */);
        // The arrow scale falls from 1 at the start to 0 at the end.
        this.refreshLayout.mProgress.setArrowScale(1 - interpolatedTime);
    }
}
