/*
 * Animator listener that hides the given view with GONE, removing it from layout, once its
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardLayout;

public class ViewHideAnimatorListener extends AnimatorListenerAdapter {

  public final ChatKeyboardLayout chatKeyboardLayout;
  public final View view;

  public ViewHideAnimatorListener(ChatKeyboardLayout layout, View view) {
    chatKeyboardLayout = layout;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Animator also calls onAnimationEnd after a cancel, so a cancelled animation hides the view
    // too.
    view.setVisibility(View.GONE);
  }
}
