/*
 * Listens to a chat screen's gift animation and makes the gift banner visible when the animation
 * starts. The cancel, end and repeat callbacks only check their argument for null.
 */
package unnamed;

import android.animation.Animator;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class GiftAnimatorListener2 implements Animator.AnimatorListener {
   public final ChatActivity this$0;
   public final ReceiveGiftPushModel $giftModel;

   public GiftAnimatorListener2(ChatActivity activity, ReceiveGiftPushModel giftModel) {
      this.this$0 = activity;
      this.$giftModel = giftModel;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      // 0 is View.VISIBLE, so setVisibility is called only when the banner is hidden or gone.
      if (ChatActivity.getGiftBannerView(this.this$0).getVisibility() != 0) {
         ChatActivity.getGiftBannerView(this.this$0).setVisibility(0);
      }

   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }
}
