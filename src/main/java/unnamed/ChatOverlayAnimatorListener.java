/*
 * Reaches the ChatActivity's gift view through ChatActivity.getGiftView and makes it visible once
 * the animation starts. The other three callbacks do nothing beyond the same null check on their
 * animator as the start callback.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

/**
 * Makes the chat overlay view visible when the animation starts.
 */
public final class ChatOverlayAnimatorListener implements android.animation.Animator.AnimatorListener {

    /**
     * Held strongly, so an animator that outlives the screen keeps the activity reachable.
     */
    public final com.obnotro.pure.mvvm.msg.chat.ChatActivity activity;

    public ChatOverlayAnimatorListener(com.obnotro.pure.mvvm.msg.chat.ChatActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The overlay is shown when the animation starts. End, cancel and repeat leave it as is, so it
     * stays visible even after a cancel.
     */
    public void onAnimationStart(android.animation.Animator animator) {
        // Throws if animator is null.
        Intrinsics.checkNotNullParameter(animator, "animator");
        ChatActivity.getGiftView(activity).setVisibility(View.VISIBLE);
    }

    public void onAnimationCancel(android.animation.Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationEnd(android.animation.Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationRepeat(android.animation.Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

}
