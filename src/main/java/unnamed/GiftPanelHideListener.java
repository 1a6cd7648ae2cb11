/*
 * When the panel's animator finishes, it sets the gift panel container to GONE, so the panel stops
 * taking layout space and touches. The container is read through a static accessor on
 * BaseVideoChatActivity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The gift panel's slide-out ended: the panel is gone.
 */
public class GiftPanelHideListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;

    public GiftPanelHideListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseVideoChatActivity.getGiftPanelContainer(this.activity).setVisibility(View.GONE);
    }
}
