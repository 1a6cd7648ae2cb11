/*
 * Page-change listener for a WeekViewPager that acts only on page selection; the scroll callbacks
 * do nothing. Every branch of onPageSelected ends by calling the two-argument lllIlllIIIIlllI on
 * the pager with false. The page view is updated only when the pager is visible and the
 * one-argument lllIlllIIIIlllI returns false.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.WeekViewPager;

public class WeekPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WeekViewPager pager;

    public WeekPageChangeListener(WeekViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (this.pager.getVisibility() != View.VISIBLE) {
            WeekViewPager.lllIlllIIIIlllI(this.pager, false);
        } else if (WeekViewPager.lllIlllIIIIlllI(this.pager)) {
            WeekViewPager.lllIlllIIIIlllI(this.pager, false);
        } else {
            // Page views are found by a tag equal to the boxed position; the result is null when
            // no page has that tag.
            BaseWeekView view = (BaseWeekView)this.pager.findViewWithTag(position);
            if (view != null) {
                // The first argument is one of two fields, chosen by whether lIIIlIIIlllIlI()
                // returns non-zero; the second is the negation of the one-argument flag.
                view.IlIIIIllllIlIll(WeekViewPager.lllllIllIIIIIll(this.pager).lIIIlIIIlllIlI() != 0
                        ? WeekViewPager.lllllIllIIIIIll(this.pager).IlllllllIIllIl
                        : WeekViewPager.lllllIllIIIIIll(this.pager).IlIIIlllllllIII, !WeekViewPager.lllIlllIIIIlllI(this.pager));

                // The listener is optional, so week calendars are passed on only when it is set.
                if (WeekViewPager.lllllIllIIIIIll(this.pager).llIlIlIllllIIIl != null) {
                    WeekViewPager.lllllIllIIIIIll(this.pager).llIlIlIllllIIIl.IIIllIIlll(this.pager.getCurrentWeekCalendars());
                }
            }

            WeekViewPager.lllIlllIIIIlllI(this.pager, false);
        }
    }
}
