/*
 * Animator listener for a match screen that makes the add-coins text view visible when the
 * animation starts; the repeat, end and cancel callbacks only check their argument for null.
 */
package unnamed;

import android.animation.Animator;

import com.obnotro.pure.mvvm.match.MatchActivity;

public final class MatchAnimatorListener implements Animator.AnimatorListener {
    /**
     * The match activity is reached through this callback's progress listener when the animation
     * starts.
     */
    public final AnimatedImageCallback outer;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    public MatchAnimatorListener(AnimatedImageCallback $outer) {
        this.outer = $outer;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // This runs at start rather than at end, so the view is visible for the whole animation.
        ViewUtilsKt.setVisible(MatchActivity.access$getMTvAddCoins$p(this.outer.progressListener.activity));
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
