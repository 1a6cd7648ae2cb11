/*
 * Hides an image viewer popup's custom view once an animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImageViewerAnimatorListener extends AnimatorListenerAdapter {
  public final ImageViewerPopupView popupView;

  public ImageViewerAnimatorListener(ImageViewerPopupView view) {
    super();
    popupView = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The adapter's default handling runs first.
    super.onAnimationEnd(animation);
    // Views are only hidden when the popup has a custom view set, so a null one is skipped.
    if (popupView.customView != null) {
      popupView.customView.setVisibility(View.INVISIBLE);
    }
  }
}
