/*
 * Hides the match screen's animated image, added-coins text and gold background once the animator
 * it listens to ends. Start, repeat and cancel only check that the animator argument is non-null.
 * Android also calls onAnimationEnd after a cancel, so a cancelled animation hides the views as
 * well.
 */
package unnamed;

import com.obnotro.pure.R;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.pure.mvvm.match.MatchActivity;

public final class GoldBgAnimatorListener implements Animator.AnimatorListener {
    public final AnimatedImageCallback outer;

    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public GoldBgAnimatorListener(AnimatedImageCallback goldAnimationStep) {
        this.outer = goldAnimationStep;
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The views are reached through the callback's progressListener, which holds the
        // MatchActivity.
        ViewUtilsKt.setInvisible(MatchActivity.access$getMWebpAnimatedImageView$p(this.outer.progressListener.activity));
        ViewUtilsKt.setInvisible(MatchActivity.access$getMTvAddCoins$p(this.outer.progressListener.activity));
        // The visibility value 4 below is View.INVISIBLE, so the gold background is hidden but
        // keeps its layout space.
        View findViewById = this.outer.progressListener.activity.findViewById(R.id.gold_bg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<ImageView>(R.id.gold_bg)");
        ((ImageView) findViewById).setVisibility(4);
    }
}
