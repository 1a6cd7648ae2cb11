/*
 * Animator listener that restarts the given AnimatorSet whenever an animation ends; the start,
 * repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

public final class RestartingAnimatorListener implements Animator.AnimatorListener {
    public final AnimatorSet animatorSet;
    public final MatchTabFragment fragment;

    public RestartingAnimatorListener(MatchTabFragment fragment, AnimatorSet animatorSet) {
        this.fragment = fragment;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Loops the animation for as long as the fragment wants it running
        if (MatchTabFragment.shouldKeepAnimating(this.fragment)) {
            // Once shouldKeepAnimating returns false, the set is not restarted and stays stopped
            // after its current run ends.
            this.animatorSet.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
