/*
 * Animates a view by running a float ValueAnimator from 0 to 1 whose every frame is handled by an
 * ExpandUpdateListener built around this instance. The evaluators and the start, end, shrink-scale
 * and offset values live in fields that the static getters expose to that listener; set them
 * before startAnimation.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ExpandAnimator extends BaseAnimator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();
    public IntEvaluator intEvaluator = new IntEvaluator();
    /**
     * Defaults to 0.2 and offset to 0 unless changed before startAnimation; startValue and
     * endValue default to 0.
     */
    public float shrinkScale = 0.2f;
    public float offset = 0f;
    public int startValue;
    public int endValue;
    public boolean reversed = false;

    public ExpandAnimator(View view, AnimationOption option) {
        super(view, option);
    }

    /**
     * Static accessors let code holding an ExpandAnimator read its fields through the class
     * itself.
     */
    public static IntEvaluator getIntEvaluator(ExpandAnimator animator) {
        return animator.intEvaluator;
    }

    public static FloatEvaluator getFloatEvaluator(ExpandAnimator animator) {
        return animator.floatEvaluator;
    }

    public static float getShrinkScale(ExpandAnimator animator) {
        return animator.shrinkScale;
    }

    public static float getOffset(ExpandAnimator animator) {
        return animator.offset;
    }

    public static int getEndValue(ExpandAnimator animator) {
        return animator.endValue;
    }

    public static int getStartValue(ExpandAnimator animator) {
        return animator.startValue;
    }

    @Override
    public void startAnimation() {
        // The animated value is only a 0-to-1 fraction; each update hands it to
        // ExpandUpdateListener.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        //通过addUpdateListener方法添加动画更新监听器
        anim.addUpdateListener(new ExpandUpdateListener(this));
        // Every ExpandAnimator takes the same duration from AnimationConfig, and the
        // fast-out-slow-in curve moves the fraction quickly at first, then eases into 1.
        anim.setDuration(AnimationConfig.getAnimationDuration())
                .setInterpolator(new FastOutSlowInInterpolator());
        anim.start();
    }
}
