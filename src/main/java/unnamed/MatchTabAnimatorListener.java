/*
 * Replays an AnimatorSet on a pause cycle. When an animation ends and the match fragment is still
 * alive, the set starts again after RxTimer.delay(2000). If this listener is attached to that same
 * set, it repeats until the fragment stops being alive.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

public final class MatchTabAnimatorListener implements Animator.AnimatorListener {
    public final MatchTabFragment this$0;
    public final AnimatorSet animatorSet;

    public MatchTabAnimatorListener(MatchTabFragment matchTabFragment, AnimatorSet animatorSet) {
        this.this$0 = matchTabFragment;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (MatchTabFragment.isAlive(this.this$0)) {
            // The pending restart is added to the fragment's disposables, so it can be cancelled
            // along with the fragment's other subscriptions.
            MatchTabFragment.getDisposables(this.this$0).add(RxTimer.delay(2000L).subscribe(aLong -> this.animatorSet.start()));
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
