/*
 * Copies each animation frame's value onto both scale axes of the fragment's match image view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

public final class MatchScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final MatchTabFragment fragment;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.IllIlIIlIIll(animation, "animation");
        // The value is parsed from its string form, so any value whose toString is a float literal
        // works; a non-numeric value throws NumberFormatException.
        float scale = Float.parseFloat(animation.getAnimatedValue().toString());
        ImageView imageView = MatchTabFragment.getMatchImageView(fragment);
        if (imageView != null) {
            imageView.setScaleX(scale);
        }

        imageView = MatchTabFragment.getMatchImageView(fragment);
        if (imageView != null) {
            imageView.setScaleY(scale);
        }

    }

    public MatchScaleListener(MatchTabFragment fragment) {
        this.fragment = fragment;
    }
}
