/*
 * On each emitted value, builds a badge animation for the held image view through the fragment,
 * adds it to the fragment's running-animator list, then starts it; the emitted Long itself is
 * ignored.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.widget.ImageView;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

public final class AnimatorStarter<T> implements Consumer<Long> {
    public final ImageView badgeView;
    public final MatchTabFragment fragment;

    @Override
    public final void accept(Long it) {
        AnimatorSet animator = MatchTabFragment.createBadgeAnimator(fragment, badgeView);
        MatchTabFragment.getRunningAnimators(fragment).add(animator);
        animator.start();
    }

    public AnimatorStarter(ImageView imageView, MatchTabFragment matchTabFragment) {
        this.badgeView = imageView;
        this.fragment = matchTabFragment;
    }
}
