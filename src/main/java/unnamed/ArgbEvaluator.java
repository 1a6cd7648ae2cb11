/*
 * Interpolates between two packed ARGB colours, one 8-bit channel at a time, for use as an
 * animation evaluator; sInstance is a shared instance and holds no state.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator sInstance = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return sInstance;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 255;
        int startR = (startInt >> 16) & 255;
        int startG = (startInt >> 8) & 255;
        int startB = startInt & 255;
        int endInt = (Integer) endValue;
        // Each channel is start + (int)((end - start) * fraction), truncated toward zero: at
        // fraction 0.5, alpha from 0 to 255 gives 127. The channels are combined with OR, so each
        // one must stay within 0..255, which fraction in 0..1 guarantees.
        int result = ((startA + ((int) ((((endInt >> 24) & 255) - startA) * fraction))) << 24) | ((startR + ((int) ((((endInt >> 16) & 255) - startR) * fraction))) << 16) | ((startG + ((int) ((((endInt >> 8) & 255) - startG) * fraction))) << 8) | (startB + ((int) (fraction * ((endInt & 255) - startB))));
        return result;
    }
}
