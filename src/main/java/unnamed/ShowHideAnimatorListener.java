/*
 * Shows a view while its animation runs: visible when the animation starts, GONE when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowHideAnimatorListener extends AnimatorListenerAdapter {

    public final BaseVideoChatActivity activity;
    public final View view;

    public ShowHideAnimatorListener(BaseVideoChatActivity baseActivity, View view2) {
        activity = baseActivity;
        view = view2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // GONE rather than INVISIBLE, so the view gives up its layout space; this also runs after
        // a cancel, since Animator sends end after cancel.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        view.setVisibility(View.VISIBLE);
    }

}
