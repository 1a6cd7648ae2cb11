/*
 * Animation that drives a SwipeRefreshLayout's progress: on every frame applyTransformation
 * forwards the interpolated time, normally 0 to 1, to setAnimationProgress and leaves the
 * Transformation untouched.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        this.mSwipeRefreshLayout.setAnimationProgress(interpolatedTime);
    }
}
