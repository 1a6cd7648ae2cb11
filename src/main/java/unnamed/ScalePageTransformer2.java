/*
 * A ViewPager transformer that scales each page by its position. Pages beyond -1 or 1 get
 * minScale. Pages within that range scale linearly, peaking at 1.2 at position 0.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer2 implements ViewPager.PageTransformer {
    public float minScale = 0.7f;

    public ScalePageTransformer2(float f) {
        this.minScale = f;
    }

    @Override
    public void transformPage(View view, float f) {
        if (f < -1.0f || f > 1.0f) {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            return;
        }
        Math.max(this.minScale, 1.0f - Math.abs(f));
        float f2;
        if (f < 0.0f) {
            // Left side: position -0.5 gives 0.7*-0.5+1.2 = 0.85, and position -1 gives 0.5.
            f2 = (0.7f * f) + 1.2f;
            view.setScaleX(f2);
            view.setScaleY(f2);
            return;
        }
        // Right side mirrors the left: position 0.5 gives 1.2-0.35 = 0.85, and position 1 gives
        // 0.5.
        f2 = 1.2f - (f * 0.7f);
        view.setScaleX(f2);
        view.setScaleY(f2);
    }
}
