/*
 * On each animation frame, redraws the badge view held by the explode animator while that view is
 * still shown; once it is null or not shown, cancels the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

public class BadgeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BadgeExplodeAnimator badgeExplodeAnimator;

    public BadgeAnimatorListener(BadgeExplodeAnimator badgeExplodeAnimator) {
        this.badgeExplodeAnimator = badgeExplodeAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View held = (QBadgeView) BadgeExplodeAnimator.getBadgeView(badgeExplodeAnimator).get();

        // Invalidating forces a redraw of the new frame; a missing or hidden view instead stops
        // the animation, so frames do not keep running for nothing.
        if (held != null && held.isShown()) {
            held.invalidate();
        } else {
            badgeExplodeAnimator.cancel();
        }

    }
}
