package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obnotro.pure.widgets.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * Simple animation for moving the refresh indicator to the top of the screen.
 */
public class MoveToStartAnimation extends Animation {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public MoveToStartAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * interpolatedTime runs from 0 to 1; the layout itself computes the position for each
     * fraction.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        swipeRefreshLayout.moveToStart(interpolatedTime);
    }
}
