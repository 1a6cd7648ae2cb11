/*
 * Drives a swipe-refresh layout's progress from a view animation: on each frame the framework
 * passes the interpolated time, usually 0 to 1, and it is forwarded unchanged as the layout's
 * progress.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obnotro.pure.widgets.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        this.layout.setAnimationProgress(interpolatedTime);
    }
}
