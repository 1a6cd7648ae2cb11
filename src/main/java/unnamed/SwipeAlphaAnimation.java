/*
 * Animation that fades layout.mProgress by setting its alpha on each frame, moving linearly from
 * startingAlpha to endingAlpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obnotro.pure.widgets.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * 透明动画
 */

public class SwipeAlphaAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int startingAlpha;
    public final int endingAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startingAlpha, int endingAlpha) {
        this.layout = layout;
        this.startingAlpha = startingAlpha;
        this.endingAlpha = endingAlpha;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation truncated toward zero, for example 76 to 255 at time 0.5 gives 76 +
        // 179 * 0.5 = 165.5, stored as 165.
        int alpha = (int) (startingAlpha + (endingAlpha - startingAlpha)
                * interpolatedTime);
        layout.mProgress.setAlpha(alpha);
    }
}
