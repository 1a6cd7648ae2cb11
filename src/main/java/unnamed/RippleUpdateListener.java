/*
 * Attached to a ValueAnimator: each frame reads the animated fraction and sets both ripple views
 * from it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.obnotro.pure.mvvm.match.MatchSuccessActivity;

/**
 * The two ripples around the matched user's head: each grows and fades over one sweep, the second
 * half a sweep behind the first.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchSuccessActivity activity;

    public RippleUpdateListener(MatchSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        ripple(MatchSuccessActivity.getRipper1(activity), fraction);
        // Adding 0.5 and wrapping keeps the second fraction between 0 and 1. For example, at 0.7
        // the first ripple is at 0.7 and the second at 0.2.
        ripple(MatchSuccessActivity.getRipper2(activity), (fraction + 0.5f) % 1f);
    }

    public static void ripple(ImageView view, float fraction) {
        // Scale runs from 1 to 2 and alpha from 1 to 0, so a fraction of 0.3 gives scale 1.3 and
        // alpha 0.7.
        float scale = 1f + fraction;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1f - fraction);
    }
}
