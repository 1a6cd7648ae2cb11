/*
 * Animation listener that, when an animation ends, starts the refresh layout's scale-down
 * animation unless its mScale flag is set. Start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeAnimationListener2 implements Animation.AnimationListener {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeAnimationListener2(final SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void onAnimationEnd(final Animation animation) {
        if (!swipeRefreshLayout.mScale) {
            // Null is passed in place of an animation listener for the scale-down.
            swipeRefreshLayout.startScaleDownAnimation(null);
        }
    }

    public void onAnimationRepeat(final Animation animation) {
    }

    public void onAnimationStart(final Animation animation) {
    }
}
