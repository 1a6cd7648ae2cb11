/*
 * When the explode animation ends, gets the badge view through BadgeExplodeAnimator.getBadgeView
 * and resets it. If that reference's get() returns null, nothing is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import q.rorbin.badgeview.QBadgeView;

/**
 * On animation end, reset the source view badge.
 *
 */
public class BadgeResetListener extends AnimatorListenerAdapter {

    public final BadgeExplodeAnimator badgeExplodeAnimator;

    public BadgeResetListener(BadgeExplodeAnimator badgeExplodeAnimator) {
        this.badgeExplodeAnimator = badgeExplodeAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        QBadgeView badgeView = (QBadgeView) BadgeExplodeAnimator.getBadgeView(this.badgeExplodeAnimator).get();
        if (badgeView != null) {
            badgeView.reset();
        }
    }
}
