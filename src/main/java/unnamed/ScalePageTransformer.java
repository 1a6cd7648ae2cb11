/*
 * Shrinks and fades ViewPager pages as they move off center. Scale drops from 1 toward a floor of
 * 0.85 as the absolute position grows, each page is shifted back toward the center, and alpha
 * follows scale linearly, going from 0.5 at scale 0.85 to 1 at scale 1.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = .85f;
    private static final float MIN_ALPHA = .5f;

    @Override
    public void transformPage(View page, float position) {
        // Skips only when position is NaN
        if (!(position >= -1 || position <= 1)){
            return;
        }
        int pageHeight = page.getHeight();
        int pageWidth = page.getWidth();
        // Position 0.1 gives scale 0.9, and any position beyond 0.15 either way stays at the floor
        // of 0.85.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;

        // Scale around the page's center.
        page.setPivotY(.5f * pageHeight);
        page.setPivotX(.5f * pageWidth);

        // For example, a 1000 by 2000 page at scale 0.85 has horzMargin 75 and vertMargin 150, so
        // its shift is 75 - 75 = 0.
        if (position < 0) {
            page.setTranslationX(horzMargin - (vertMargin / 2));
        } else {
            page.setTranslationX(-horzMargin + (vertMargin / 2));
        }

        // Scale the page down, 1f is the original size.
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);

        // alpha animation
        page.setAlpha(MIN_ALPHA + (scaleFactor- MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }

    }
