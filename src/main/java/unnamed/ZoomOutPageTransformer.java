package unnamed;

import android.view.View;

/**
 * Page transformer which keeps pages at or left of center in place and fades, shrinks and
 * slides back the pages to the right of center.
 */
public class ZoomOutPageTransformer extends PageTransformerBase
{
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformView(final View view, final float position) {
        if (position <= 0) {
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) {
            // Scale falls linearly from 1 at position 0 to MIN_SCALE at 1. For example, position
            // 0.5 gives 0.875.
            final float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

            final float alpha = 1 - position;

            view.setAlpha(alpha);
            view.setPivotY(0.5f * view.getHeight());
            // Negative translation cancels the page's own slide, so it shrinks in place instead of
            // moving right.
            view.setTranslationX(view.getWidth() * -position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }

    @Override
    public boolean isReverseDrawing() {
        return true;
    }
}
