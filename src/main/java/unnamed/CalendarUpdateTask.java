/*
 * Runnable that refreshes a CalendarView's delegate, then passes the delegate's selected calendar
 * with false to the delegate's select listener, so the listener is told only after the refresh.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;

public class CalendarUpdateTask implements Runnable {
    public final CalendarView calendarView;

    public CalendarUpdateTask(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override // java.lang.Runnable
    public void run() {
        CalendarView.getDelegate(this.calendarView).refresh();
        CalendarView.getDelegate(this.calendarView).calendarSelectListener.onCalendarSelect(CalendarView.getDelegate(this.calendarView).selectedCalendar, false);
    }
}
