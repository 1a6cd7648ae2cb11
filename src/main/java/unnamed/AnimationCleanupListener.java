/*
 * When the PopupController's animation ends, this listener strips every update and lifecycle
 * listener from its animator and clears the controller's animator reference. Only after that does
 * it tell the listener in the controller's config, if one is set, that the animation has finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationCleanupListener extends AnimatorListenerAdapter {

  public final PopupController popupController;

  public AnimationCleanupListener(PopupController popupController) {
    this.popupController = popupController;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    PopupController.getAnimator(popupController).removeAllUpdateListeners();
    PopupController.getAnimator(popupController).removeAllListeners();
    PopupController.setAnimator(popupController, null);
    if (PopupController.getConfig(popupController).listener != null) {
      PopupController.getConfig(popupController).listener.onAnimationFinished();
    }
  }
}
