/*
 * Animation that, on each frame, sets the swipe-refresh progress to shrink linearly from
 * mStartingScale to zero and moves the indicator toward its start. For example, a starting scale
 * of 1 at time 0.5 gives 0.5.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshScaleAnimation extends Animation {

    public final SwipeRefreshLayout layout;

    public SwipeRefreshScaleAnimation(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        layout.setAnimationProgress(layout.mStartingScale + (-layout.mStartingScale * interpolatedTime));
        layout.moveToStart(interpolatedTime);
    }
}
