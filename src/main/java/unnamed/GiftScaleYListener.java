/*
 * When the badge animator ends, it puts the gift badge's vertical scale back to 1 and requests a
 * new layout pass. It reaches the badge directly through the activity's giftBadgeLayout field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the vertical half of the gift badge pulse: the badge's scaleY returns to 1.
 */
public class GiftScaleYListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity host;

    public GiftScaleYListener(BaseVideoChatActivity activity) {
        this.host = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.giftBadgeLayout.setScaleY(1.0f);
        host.giftBadgeLayout.requestLayout();
    }
}
