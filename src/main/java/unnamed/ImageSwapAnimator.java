/*
 * Works as a listener on an outgoing animation: when that animation ends, it swaps the view's
 * image and plays a 200 ms slide-down with a fade-in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.obnotro.pure.widgets.AnimatedImageView;

public final class ImageSwapAnimator extends AnimatorListenerAdapter {

    public final AnimatedImageView targetView;
    public final int imageResId;

    public ImageSwapAnimator(final AnimatedImageView targetView, final int imageResId) {
        this.targetView = targetView;
        this.imageResId = imageResId;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The height is read when the animation ends, so a view with zero height only fades in and
        // does not visibly slide.
        ObjectAnimator inY = ObjectAnimator.ofFloat(targetView, "translationY", -targetView.getHeight(), 0);
        ObjectAnimator inAlpha = ObjectAnimator.ofFloat(targetView, "alpha", 0, 1);
        // The image is swapped before the set starts, so the new icon is what slides in.
        targetView.setImageResource(AppState.INSTANCE.getLevelIconSmall(imageResId));
        final AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.playTogether(inY, inAlpha);
        set.start();
    }

}
