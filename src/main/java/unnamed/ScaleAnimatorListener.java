/*
 * Applies each animated value as both the X and Y scale of the fragment's scale view, so the view
 * scales evenly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final MatchTabFragment fragment;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Parsing the string form accepts any numeric animated value; the view is fetched again
        // for Y, and a null view is skipped.
        float floatValue = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        ImageView imageView = MatchTabFragment.getScaleView(fragment);
        if (imageView != null) {
            imageView.setScaleX(floatValue);
        }
        ImageView imageView2 = MatchTabFragment.getScaleView(fragment);
        if (imageView2 != null) {
            imageView2.setScaleY(floatValue);
        }
    }

    public ScaleAnimatorListener(MatchTabFragment matchTabFragment) {
        this.fragment = matchTabFragment;
    }
}
