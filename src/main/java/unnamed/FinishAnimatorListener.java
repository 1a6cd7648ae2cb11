/*
 * When the animation ends, this calls a FingerDragHelper static on the helper, finishes the
 * hosting activity and applies a transition from two helper values. Start, repeat and cancel do
 * nothing.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;

import cc.shinichi.library.view.helper.FingerDragHelper;

public class FinishAnimatorListener implements Animator.AnimatorListener {
    public final FingerDragHelper helper;

    public FinishAnimatorListener(FingerDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FingerDragHelper.lllIlllIIIIlllI(helper);
        // The helper's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) (helper.getContext());
        activity.finish();
        activity.overridePendingTransition(FingerDragHelper.lllllIllIIIIIll(helper), FingerDragHelper.IlIlllIIIlI(helper));
    }
}
