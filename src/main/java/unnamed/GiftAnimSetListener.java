/*
 * Listener on the gift banner's animator that holds the host activity and one gift push, turning
 * the animation's start and end into changes on host.giftLayout and a call to callAddLikeCode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.obnotro.pure.model.ReceiveGiftPushModel;

/**
 * The gift banner's animation: the banner shows when it starts; when it ends the banner is reset
 * and the gift's full-screen effect is queued.
 */
public class GiftAnimSetListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity host;
    public final ReceiveGiftPushModel giftPush;

    public GiftAnimSetListener(BaseVideoChatActivity activity, ReceiveGiftPushModel giftPush) {
        this.host = activity;
        this.giftPush = giftPush;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        host.giftLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.giftLayout.setVisibility(View.GONE);
        // Alpha 1 and translation 0 are restored so the next banner starts from its resting place,
        // not from where this animation left it.
        host.giftLayout.setAlpha(1.0f);
        host.giftLayout.setTranslationX(0.0f);
        // Called only after the banner is hidden and reset, with the gift id of this listener's
        // push.
        BaseVideoChatActivity.callAddLikeCode(host, giftPush.giftid);
    }
}
