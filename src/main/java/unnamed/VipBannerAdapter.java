/*
 * Endless pager adapter: it reports a huge page count and maps each position back onto the icon
 * list, creating one plain ImageView per instantiated page and removing it again on destroy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The VIP page's endless banner of level icons: page i shows icon i % size, so the banner can
 * start in the middle with pages on both sides.
 */
public final class VipBannerAdapter extends PagerAdapter {
    public final List<Integer> icons;

    public VipBannerAdapter(List<Integer> icons) {
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the banner effectively endless: with 3 icons, page 1000
        // shows icons.get(1000 % 3), which is icons.get(1).
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // The icon list must not be empty, or the modulo throws ArithmeticException.
        imageView.setImageResource(icons.get(position % icons.size()));
        container.addView(imageView);
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
