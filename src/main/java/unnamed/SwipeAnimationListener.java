/*
 * When an animation on the swipe layout ends and the layout's mScale flag is false, starts the
 * layout's scale-down animation with a null argument. Start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.obnotro.pure.widgets.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeAnimationListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!swipeRefreshLayout.mScale) {
            swipeRefreshLayout.startScaleDownAnimation(null);
        }
    }
}
