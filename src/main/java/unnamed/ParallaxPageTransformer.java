/*
 * Gives ViewPager pages a parallax effect by slowing only the page that enters from the right.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f) {
            //中心位滑动不产生位移
            page.setTranslationX(.0f);
        } else if (position <= 1f) {
            // Example: with width 900 and position 0.5 the shift is -150 px, so the page moves two
            // thirds as fast as the swipe.
            page.setTranslationX(-page.getWidth() * position / 3f);
        }
    }
}
