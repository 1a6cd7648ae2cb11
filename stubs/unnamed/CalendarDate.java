/*
 * Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview), under the name that the app's renamed
 * files give it: one day of a calendar page. CalendarView is not served by any registry here; this is a
 * stand-in, written from the callers.
 */
package unnamed;

import java.util.Calendar;

public class CalendarDate {

    private final int year;
    /** 1 to 12. */
    private final int month;
    private final int day;
    /** The month of the page that shows this day (days of the months around it fill the page's first and last weeks). */
    private final boolean inShownMonth;

    public CalendarDate(int year, int month, int day, boolean inShownMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.inShownMonth = inShownMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Whether the day belongs to the month that its page shows. */
    public boolean isSpecialDay() {
        return inShownMonth;
    }

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    private static int todayKey() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isToday() {
        // Whether the day is today is worked out from the device clock at each call, so a page
        // built before midnight answers differently after it. The library instead keeps the
        // current-day flag that the view set when it built the page.
        return key() == todayKey();
    }

    public boolean isAfterToday() {
        return key() > todayKey();
    }

    private Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    public boolean isWeekend() {
        int weekDay = toCalendar().get(Calendar.DAY_OF_WEEK);
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    /** The start of the day, in local time. */
    public long getTimeInMillis() {
        return toCalendar().getTimeInMillis();
    }

    /** 0 for Sunday to 6 for Saturday. */
    public int getWeek() {
        return toCalendar().get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && ((CalendarDate) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
