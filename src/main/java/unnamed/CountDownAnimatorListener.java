/*
 * Ends the match once the count-down animator finishes on its own, unless the video chat has begun
 * by then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnotro.pure.mvvm.match.MatchActivity;

/**
 * The match count-down ran out: a match whose video chat has not started by then ends.
 */
public final class CountDownAnimatorListener extends AnimatorListenerAdapter {
    public final MatchActivity activity;
    public boolean cancelled;

    public CountDownAnimatorListener(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so the cancelled flag
        // keeps a cancelled count-down from ending the match.
        if (!cancelled && !MatchActivity.access$isVideoChatStarted$p(activity)) {
            MatchActivity.endMatch$default(activity, false, 1, null);
        }
    }
}
