/*
 * Animator listener for a FingerDragHelper that calls the helper's static lllIlllIIIIlllI with
 * true on start and with false on end. At the end, if IlIIlIlIllIlI holds, it first passes 0.0F to
 * it, invalidates the helper and calls the one-argument overload.
 */
package unnamed;

import android.animation.Animator;

import cc.shinichi.library.view.helper.FingerDragHelper;

public class FingerDragAnimatorListener implements Animator.AnimatorListener {
    public final FingerDragHelper this$0;

    public FingerDragAnimatorListener(FingerDragHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        FingerDragHelper.lllIlllIIIIlllI(this$0, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (FingerDragHelper.IlIIlIlIllIlI(this$0)) {
            FingerDragHelper.lllIlllIIIIlllI(this$0, 0.0F);
            this$0.invalidate();
            FingerDragHelper.lllIlllIIIIlllI(this$0);
        }
        // Runs whether or not the check above passed, so the true set at start is reset at every
        // end.
        FingerDragHelper.lllIlllIIIIlllI(this$0, false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
