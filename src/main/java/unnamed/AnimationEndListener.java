/*
 * Runs when the gift animation view finishes: it stops the animation and voice playback, hides the
 * view and advances the activity's queue of pending gift codes. The head of the queue is the gift
 * that just played, so it is removed first, and any code still waiting is handed to
 * callShowGiftAnimation.
 */
package unnamed;

import com.obnotro.pure.widgets.AnimatedImageView;

public class AnimationEndListener implements AnimatedImageView.OnAnimationEndListener {
    public final BaseVideoChatActivity activity;

    public AnimationEndListener(BaseVideoChatActivity baseVideoChatActivity) {
        this.activity = baseVideoChatActivity;
    }

    @Override
    public void onAnimationEnd() {
        this.activity.giftAnimView.clearAnimation();
        VoicePlayer.getInstance().stop();
        // 4 is View.INVISIBLE, so the hidden view keeps its layout space.
        this.activity.giftAnimView.setVisibility(4);
        // The emptiness check guards remove(0), which would throw on an empty list.
        if (!BaseVideoChatActivity.getPendingLikeCodes(this.activity).isEmpty()) {
            BaseVideoChatActivity.getPendingLikeCodes(this.activity).remove(0);
        }
        // Play the next queued gift, if any
        if (!BaseVideoChatActivity.getPendingLikeCodes(this.activity).isEmpty()) {
            // The new head is used twice. For example, the queue [7, 9] becomes [9], and 9 is both
            // looked up in the gift file cache and passed as the code.
            BaseVideoChatActivity.callShowGiftAnimation(this.activity, GiftFileHelper.getCachedGiftFile(((Integer) BaseVideoChatActivity.getPendingLikeCodes(this.activity).get(0)).intValue()), ((Integer) BaseVideoChatActivity.getPendingLikeCodes(this.activity).get(0)).intValue());
        }
    }
}
