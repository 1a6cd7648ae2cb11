/*
 * Counts the repeats of an animator and forwards each count to the chat activity. The start, end
 * and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class RepeatAnimatorListener implements Animator.AnimatorListener {
    public final IntHolder holder;
    public final ChatActivity activity;

    public RepeatAnimatorListener(IntHolder holder, ChatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // The value is passed before it is incremented, so the first repeat reports the holder's
        // starting value. The holder is shared with whoever created this listener.
        ChatActivity.onRepeatTick(activity, holder.value);
        holder.value++;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

}
