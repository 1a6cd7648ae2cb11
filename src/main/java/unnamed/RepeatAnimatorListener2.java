/*
 * Listens to an animator. Each repeat shows a gift count that starts at 2 and rises by one, and
 * the end of the animation restores the badge's horizontal scale.
 */
package unnamed;

import android.animation.Animator;

public class RepeatAnimatorListener2
    implements Animator.AnimatorListener {
    public final BaseVideoChatActivity host;
    public int repeatCount;

    public RepeatAnimatorListener2(BaseVideoChatActivity activity) {
        host = activity;
        // Because the count is never reset, the first repeat shows 2, the second 3, and a reused
        // listener keeps counting from where it stopped.
        repeatCount = 2;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //恢复原来的大小
        host.giftBadgeLayout.setScaleX(1.0f);
        // Requests a layout pass so the restored scale is laid out again.
        host.giftBadgeLayout.requestLayout();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        BaseVideoChatActivity.callShowGiftCount(host, repeatCount);
        repeatCount++;
    }
}
