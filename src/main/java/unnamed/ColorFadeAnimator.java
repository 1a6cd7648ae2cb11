/*
 * Animates a color between two ARGB values for the wrapped view target: apply runs an ARGB
 * animator from endColor back to startColor, and ColorFadeUpdateListener receives each frame.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

public class ColorFadeAnimator extends AbstractViewTarget {

    public int endColor = Color.parseColor("#77000000");
    public int startColor = Color.TRANSPARENT;
    public ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorFadeAnimator(View view) {
        super(view);
    }

    public ColorFadeAnimator() {
    }

    /**
     * Interpolates forward between the two fields: fraction 0 gives startColor and fraction 1
     * gives endColor.
     */
    public int evaluateColor(float fraction) {
        return (int) (evaluator.evaluate(fraction, startColor, endColor));
    }

    @Override
    public void apply() {
        ValueAnimator ofObject = ValueAnimator.ofObject(evaluator, endColor, startColor);
        ofObject.addUpdateListener(new ColorFadeUpdateListener(this));
        ofObject
                .setDuration(UiConfig.getAnimationDuration())
                .start();
    }
}
