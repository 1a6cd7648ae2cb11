/*
 * ViewPager listener that passes each of the three page-change callbacks, with its arguments
 * unchanged, to the activity's circle indicator. The indicator is fetched through
 * BaseVideoChatActivity.getCircleIndicator on every call rather than stored here, so this object
 * holds only the activity.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class PageChangeForwarder implements ViewPager.OnPageChangeListener {
    public final BaseVideoChatActivity activity;

    public PageChangeForwarder(BaseVideoChatActivity videoChatActivity) {
        this.activity = videoChatActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        BaseVideoChatActivity.getCircleIndicator(this.activity).onPageScrollStateChanged(state);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        BaseVideoChatActivity.getCircleIndicator(this.activity).onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        BaseVideoChatActivity.getCircleIndicator(this.activity).onPageSelected(position);
    }
}
