/*
 * Links the end of a gift animation to the gift effect for one received gift in ChatActivity. At
 * the end, the gift animation layout is laid out again, the gift banner returns to full opacity,
 * and the effect plays from the cached file for giftModel.giftid. The other callbacks only check
 * the animator for null.
 */
package unnamed;

import android.animation.Animator;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class GiftAnimatorListener implements Animator.AnimatorListener {
    public final ChatActivity activity;
    public final ReceiveGiftPushModel giftModel;
    public GiftAnimatorListener(ChatActivity activity, ReceiveGiftPushModel giftModel) {
        this.activity = activity;
        this.giftModel = giftModel;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.IIIlIIlIIIlI(animator, "animator");
        ChatActivity.getGiftAnimLayout(activity).requestLayout();
        ChatActivity.getGiftBannerView(activity).setAlpha(1.0F);
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still shows
        // the effect.
        ChatActivity.showGiftEffect(activity, GiftFileHelper.getCachedGiftFile(giftModel.giftid), giftModel.giftid);

    }
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.IIIlIIlIIIlI(animator, "animator");
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.IIIlIIlIIIlI(animator, "animator");
    }
    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.IIIlIIlIIIlI(animator, "animator");

    }
}
