/*
 * Page listener for a MonthViewPager. While a swipe is in progress it resizes the pager by
 * blending two heights read from the pager according to the swipe offset. When a page settles, it
 * derives the calendar for that position from the pager's lllIlllIIIIlllI object and updates
 * fields on that object according to lIIIlIIIlllIlI(). It then refreshes the month view tagged
 * with the position and finishes with the pager's year/month update calls.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.MonthViewPager;

/**
 * 月视图页面切换监听器
 * 处理ViewPager滚动和选中事件
 */
public class MonthPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MonthViewPager monthViewPager;

    public MonthPageChangeListener(MonthViewPager pager) {
        this.monthViewPager = pager;
    }

    /**
     * 当页面滚动时调用
     * @param position 当前选中的位置
     * @param positionOffset 当前页面偏移的百分比
     * @param positionOffsetPixels 当前页面偏移的像素位置
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // When IllIIlIIlIlIlIl() returns 0, the height is left untouched during the swipe.
        if (MonthViewPager.lllIlllIIIIlllI(monthViewPager).IllIIlIIlIlIlIl() == 0) {
            return;
        }
        int height;
        // position below the current item means the page to the left is fully shown at offset 0.
        // lllllIllIIIIIll is weighted by 1 − offset and IlIlllIIIlI by offset, e.g. offset 0.25
        // with 600 and 400 gives 550. The int cast truncates fractions.
        if (position < monthViewPager.getCurrentItem()) {
            height = (int) ((MonthViewPager.lllllIllIIIIIll(monthViewPager) * (1.0f - positionOffset)) + (MonthViewPager.IlIlllIIIlI(monthViewPager) * positionOffset));
        } else {
            // Swiping from the current page toward the next one blends IlIlllIIIlI at offset 0
            // into IlIIlIlIllIlI as the offset approaches 1.
            height = (int) ((MonthViewPager.IlIlllIIIlI(monthViewPager) * (1.0f - positionOffset)) + (MonthViewPager.IlIIlIlIllIlI(monthViewPager) * positionOffset));
        }
        ViewGroup.LayoutParams layoutParams = monthViewPager.getLayoutParams();
        layoutParams.height = height;
        // Reassigning the layout params makes the new height take effect in the next layout pass.
        monthViewPager.setLayoutParams(layoutParams);
    }

    /**
     * 当新页面被选中时调用
     * @param position 选中页面的位置
     */
    @Override
    public void onPageSelected(int position) {
        // The selected calendar is stored first, so the branches below start from it and may
        // override it.
        CalendarDay calendar = MonthCalendarHelper.getCalendarForPosition(position, MonthViewPager.lllIlllIIIIlllI(monthViewPager));
        MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl = calendar;
        if (MonthViewPager.lllIlllIIIIlllI(monthViewPager).llIlIIIIlllIIll != null) {
            MonthViewPager.lllIlllIIIIlllI(monthViewPager).llIlIIIIlllIIll.IIIllIIlll(calendar.getYear(), calendar.getMonth());
        }
        // 0 is View.VISIBLE; while IlIlIIIlIlllIII is visible, only the year/month call runs and
        // everything below is skipped.
        if (monthViewPager.IlIlIIIlIlllIII.getVisibility() == 0) {
            MonthViewPager.lllIlllIIIIlllI(monthViewPager, calendar.getYear(), calendar.getMonth());
            return;
        }
        // When lIIIlIIIlllIlI() is 0, a calendar that is not the current month is stored as is,
        // while the current month goes through adjustToRange. IlllllllIIllIl then mirrors that
        // result.
        if (MonthViewPager.lllIlllIIIIlllI(monthViewPager).lIIIlIIIlllIlI() == 0) {
            if (!calendar.isCurrentMonth()) {
                MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII = calendar;
            } else {
                MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII = MonthCalendarHelper.adjustToRange(calendar, MonthViewPager.lllIlllIIIIlllI(monthViewPager));
            }
            MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl = MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII;
        } else if (MonthViewPager.lllIlllIIIIlllI(monthViewPager).IIlllIII != null && MonthViewPager.lllIlllIIIIlllI(monthViewPager).IIlllIII.isSameMonth(MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl)) {
            MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl = MonthViewPager.lllIlllIIIIlllI(monthViewPager).IIlllIII;
        } else if (calendar.isSameMonth(MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII)) {
            MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl = MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII;
        }
        MonthViewPager.lllIlllIIIIlllI(monthViewPager).IIllIlIIllIllll();
        // Runs only while IlIIIIIIIIIIIlI is false and the mode value is 0.
        if (!MonthViewPager.IlIIIIIIIIIIIlI(monthViewPager) && MonthViewPager.lllIlllIIIIlllI(monthViewPager).lIIIlIIIlllIlI() == 0) {
            monthViewPager.llIIlllIIlII.lllIlllIIIIlllI(MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII, MonthViewPager.lllIlllIIIIlllI(monthViewPager).IIIlIIlIIIlllI(), false);
            if (MonthViewPager.lllIlllIIIIlllI(monthViewPager).IllIIlIIIIIlIII != null) {
                MonthViewPager.lllIlllIIIIlllI(monthViewPager).IllIIlIIIIIlIII.IlIIlIlIllIlI(MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlIIIlllllllIII, false);
            }
        }
        // Month pages are found by their Integer position tag; a page not yet created gives null
        // and its refresh is skipped.
        BaseMonthView view = (BaseMonthView) monthViewPager.findViewWithTag(Integer.valueOf(position));
        if (view != null) {
            int indexWeek = view.IlIIIIllllIlIll(MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl);
            if (MonthViewPager.lllIlllIIIIlllI(monthViewPager).lIIIlIIIlllIlI() == 0) {
                view.mCurrentItem = indexWeek;
            }
            // A negative index from IlIIIIllllIlIll skips the parent layout update but the view is
            // still invalidated.
            if (indexWeek >= 0) {
                CalendarLayout parentLayout = monthViewPager.llIllIIlIIllIl;
                if (parentLayout != null) {
                    parentLayout.IIIlIIIIl(indexWeek);
                }
            }
            view.invalidate();
        }
        monthViewPager.IlIlIIIlIlllIII.IllIlIIlIIll(MonthViewPager.lllIlllIIIIlllI(monthViewPager).IlllllllIIllIl, false);
        MonthViewPager.lllIlllIIIIlllI(monthViewPager, calendar.getYear(), calendar.getMonth());
        MonthViewPager.lllIlllIIIIlllI(monthViewPager, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
