/*
 * Registered on a ValueAnimator that produces Float values. On each frame the same scale is
 * applied on both axes of the animated gold image and of the coins text, so they grow and shrink
 * together.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obnotro.pure.mvvm.match.MatchActivity;

/**
 * The earned-gold pulse on the match screen: the gold image and the "+ coins" text grow with the
 * animated value.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedImageCallback callback;

    public PulseUpdateListener(AnimatedImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does; Integer values would throw
        // ClassCastException here. A value of 1.2 draws both views at 120% of their size.
        float scale = (Float) animation.getAnimatedValue();
        // The activity is reached through the callback's progressListener.
        MatchActivity activity = callback.progressListener.activity;
        MatchActivity.access$getMWebpAnimatedImageView$p(activity).setScaleX(scale);
        MatchActivity.access$getMWebpAnimatedImageView$p(activity).setScaleY(scale);
        MatchActivity.access$getMTvAddCoins$p(activity).setScaleX(scale);
        MatchActivity.access$getMTvAddCoins$p(activity).setScaleY(scale);
    }
}
