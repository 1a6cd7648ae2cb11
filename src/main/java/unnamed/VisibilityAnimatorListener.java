/*
 * Animator listener that makes the held activity's gift panel container visible as soon as an
 * animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   public final BaseVideoChatActivity activity;

   public VisibilityAnimatorListener(BaseVideoChatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      super.onAnimationStart(animator);
      // Showing the panel at the start makes it visible while the animation plays; onAnimationEnd
      // is not overridden, so nothing here hides it again.
      BaseVideoChatActivity.getGiftPanelContainer(this.activity).setVisibility(View.VISIBLE);
   }
}
