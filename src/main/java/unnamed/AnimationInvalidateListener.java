/*
 * Animator listener that asks the given MaterialItemLayout to redraw when an animation starts;
 * other animation events keep the adapter's default empty behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;

public class AnimationInvalidateListener extends AnimatorListenerAdapter {
  public final MaterialItemLayout layout;

  public AnimationInvalidateListener(MaterialItemLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    layout.invalidate();
  }
}
