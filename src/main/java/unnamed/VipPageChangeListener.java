/*
 * Page listener for the endless VIP banner: on each selection it shows the matching description
 * and refreshes the detail.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.mvvm.vip.VipDetailActivity;

/** A new banner page: its description and detail show. */
public final class VipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final VipDetailActivity activity;

    public VipPageChangeListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The position can reach Integer.MAX_VALUE - 1, so it is wrapped by the icon count: with 4
        // icons, position 9 gives description index 1. The description list must be at least as
        // long as the icon list.
        int desc = (Integer) VipDetailActivity.getDesc(activity).get(position % VipDetailActivity.getIcons(activity).size());
        VipDetailActivity.getMTvVipDesc(activity).setText(activity.getString(desc));
        VipDetailActivity.refreshVipDetail(activity, position);
    }
}
