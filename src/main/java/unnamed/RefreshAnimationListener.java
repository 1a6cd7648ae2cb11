/*
 * Reacts only when a SwipeRefreshLayout animation ends; start and repeat events are ignored. If
 * the layout is refreshing, it makes the progress spinner fully opaque, starts it, notifies the
 * refresh listener when notification is requested and records the circle's top offset. Otherwise
 * it resets the layout.
 */
package unnamed;

import android.view.animation.Animation;

import com.obnotro.pure.widgets.easyrecyclerview.swipe.SwipeRefreshLayout;

public class RefreshAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout refreshLayout;

    public RefreshAnimationListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (refreshLayout.mRefreshing) {
            // Make sure the progress view is fully visible
            refreshLayout.mProgress.setAlpha(255);
            refreshLayout.mProgress.start();
            // The refresh callback runs only when mNotify is set and a listener is registered; a
            // null listener is skipped.
            if (refreshLayout.mNotify) {
                if (refreshLayout.mListener != null) {
                    refreshLayout.mListener.onRefresh();
                }
            }
            // Records where the animation left the circle view as the layout's current top offset.
            refreshLayout.mCurrentTargetOffsetTop = refreshLayout.mCircleView.getTop();
        } else {
            refreshLayout.reset();
        }
    }
}
