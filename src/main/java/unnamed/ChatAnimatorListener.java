/*
 * Hides the chat activity's gift view when an animation ends, reaching the view through
 * ChatActivity.getGiftView on the activity passed to the constructor. The start, repeat and cancel
 * callbacks only check their argument for null.
 */
package unnamed;

import android.animation.Animator;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatAnimatorListener implements Animator.AnimatorListener {
    public final ChatActivity this$0;

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public ChatAnimatorListener(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // 8 is View.GONE, so the view also stops taking layout space.
        ChatActivity.getGiftView(this.this$0).setVisibility(8);
    }
}
