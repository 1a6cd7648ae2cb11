/*
 * Relays a ViewPager page selection to a CalendarView helper as an absolute index. It skips the
 * relay while one of the calendar's views is shown.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;

public class CalendarPageChangeListener implements ViewPager.OnPageChangeListener{
  public final CalendarView calendarView;

  public CalendarPageChangeListener(CalendarView view) {
    calendarView = view;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // No relay happens while the view returned by lllIlllIIIIlllI is VISIBLE.
    if (CalendarView.lllIlllIIIIlllI(calendarView).getVisibility() == View.VISIBLE) {
      return;
    }
    if (CalendarView.lllllIllIIIIIll(calendarView).lllIllIIlIlIllI != null) {
      // The position is page-relative, so the offset from lIlIllIIIlI() is added first. For
      // example, page 3 with an offset of 10 passes 13.
      CalendarView.lllllIllIIIIIll(calendarView).lllIllIIlIlIllI.lIlIIIIllIlII(position + CalendarView.lllllIllIIIIIll(calendarView).lIlIllIIIlI());
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
