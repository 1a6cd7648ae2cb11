/*
 * Marks every date after today as intercepted for the calendar view, while clicks on intercepted
 * dates are handled with no further action.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;

public final class CalendarInterceptListener2 implements CalendarView.OnCalendarInterceptListener {

    @Override
    public boolean onCalendarIntercept(CalendarDate calendar) {
        Intrinsics.IlIIIIllllIlIll(calendar, "calendar");
        return calendar.isAfterToday();
    }

    @Override
    public void onCalendarInterceptClick(CalendarDate calendar, boolean isClick) {
        Intrinsics.IlIIIIllllIlIll(calendar, "calendar");
    }
}
