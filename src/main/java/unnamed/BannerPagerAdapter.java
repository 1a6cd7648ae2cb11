/*
 * Supplies one page view per banner to a ViewPager. instantiateItem builds each page through
 * getView, which creates a view holder for the banner's type, binds the banner at that position
 * and wires clicks to the optional listener. destroyItem removes the same view object that was
 * added, so isViewFromObject can match pages by identity. getItemPosition always reports
 * POSITION_NONE, so the pager rebuilds every page after notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obnotro.pure.model.HomePageBannerBean;

import java.util.List;

/**
 * Pager adapter for the home page banners.
 */
public class BannerPagerAdapter extends PagerAdapter {
    public List<HomePageBannerBean> banners;
    public OnBannerClickListener mListener;

    public BannerPagerAdapter(List<HomePageBannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing null as convertView always takes the create branch, so each page gets a fresh
        // holder and view.
        View view = getView(position, null, container);
        container.addView(view);
        return view;
    }

    public final View getView(final int position, View convertView, final ViewGroup parent) {
        ItemViewHolder holder = null;
        if (convertView == null) {
            holder = new BannerItemViewHolder();
            // This runs before the null and empty check below, so it relies on the pager asking
            // only for positions within the count from getCount.
            convertView = holder.createView(parent.getContext(), banners.get(position).type);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        if (holder != null && banners != null && banners.size() > 0) {
            holder.bindView(parent.getContext(), position, banners.get(position));
        }
        // The listener field is read at click time, so a listener set after pages exist still
        // takes effect.
        convertView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onBannerClick(view, position);
            }
        });
        return convertView;
    }

    public void setOnBannerClickListener(OnBannerClickListener l) {
        mListener = l;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }
}
