/*
 * ViewPager transformer that shrinks a page as it moves off center. It keeps the vertical pivot at
 * mid-height and the horizontal pivot on the left edge when the page is left of center, otherwise
 * on the right edge.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        view.setPivotX(position < 0F ? 0F : view.getWidth());
        view.setPivotY(view.getHeight() / 2.0f);
        // A position of -0.25 or 0.25 gives scale 0.75, and ±1 gives 0.
        float scale = position < 0 ? 1f + position : 1f - position;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
