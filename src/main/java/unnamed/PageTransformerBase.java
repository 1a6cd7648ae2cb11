/*
 * Base for ViewPager page animations: for each position change it resets the page to a neutral
 * state, then lets a subclass apply its effect, then calls an overlay hook.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageTransformerBase implements ViewPager.PageTransformer {
    public abstract void transformView(View view, float f);

    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public void transformPage(View page, float position) {
        applyDefaultTransform(page, position);
        transformView(page, position);
        transformOverlay(page, position);
    }

    /**
     * Translating by -width times position cancels the pager's own sideways offset so the page
     * stays in place for the subclass to move; e.g. width 1080 at position 0.5 gives -540. Reverse
     * drawing leaves the page at its laid-out offset.
     */
    public void applyDefaultTransform(View view, float f) {
        float width = (float) view.getWidth();
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setRotation((float) 0);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        view.setTranslationY(0.0f);
        float f2 = 0.0f;
        if (!isReverseDrawing()) {
            f2 = (-width) * f;
        }
        view.setTranslationX(f2);
        if (!isFadeEnabled()) {
            view.setAlpha(1.0f);
        } else {
            // Pages fully off screen are hidden
            view.setAlpha((f <= -1.0f || f >= 1.0f) ? 0.0f : 1.0f);
        }
    }

    public boolean isFadeEnabled() {
        return true;
    }

    public boolean isReverseDrawing() {
        return false;
    }

    public void transformOverlay(View view, float f) {
    }

    public static final float min(float f, float f2) {
        return f < f2 ? f : f2;
    }
}
