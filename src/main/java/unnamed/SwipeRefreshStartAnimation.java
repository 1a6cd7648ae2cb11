/*
 * Drives the swipe refresh layout's return to its start: each frame's interpolated time, from 0 to
 * 1, goes to moveToStart, and the layout moves itself instead of using the Transformation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshStartAnimation extends Animation {

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshStartAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        refreshLayout.moveToStart(interpolatedTime);
    }

}
