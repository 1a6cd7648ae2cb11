/*
 * Builds ObjectAnimators for translation, fade and any named float property of a view, setting
 * duration, start delay and repeat count. None is started here, so the caller starts them or
 * combines them.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Property animators of the call screen's panels and gift banner.
 */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static ObjectAnimator translateY(View view, long duration, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translateX(View view, long duration, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Same animator as translateX with a start delay added. A duration of 300 and a delay of 100
     * end 400 ms after start is called.
     */
    public static ObjectAnimator translateXDelayed(View view, long duration, long delay, float from, float to) {
        ObjectAnimator animator = translateX(view, duration, from, to);
        animator.setStartDelay(delay);
        return animator;
    }

    public static ObjectAnimator alpha(View view, long duration, long delay, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return animator;
    }

    /**
     * Animates one float property, played once plus repeatCount more times.
     */
    public static ObjectAnimator scaleProperty(View view, String property, long duration, int repeatCount, float from, float to) {
        // The property is looked up by name on the view, so it must be a float property such as
        // scaleX. A repeatCount of 2 plays the animation three times in all.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        return animator;
    }
}
