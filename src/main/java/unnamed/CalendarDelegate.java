/*
 * Declares a contract for a date picker: the start and end dates, year and month bounds, time zone
 * and first weekday, per-day checks for whether a day is selectable or disabled, and setting or
 * clearing the selection.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public interface CalendarDelegate {
    void clearSelection();

    Calendar getEndDate();

    int getFirstDayOfWeek();

    CalendarDays.DayRenderer getDayRenderer();

    int getMaxMonth();

    int getMaxYear();

    int getMinYear();

    Calendar getStartDate();

    TimeZone getTimeZone();

    boolean isDateSelectable(int year, int month, int day);

    boolean isRangeMode();

    void setFirstDayOfWeek(int firstDayOfWeek);

    void setOnDateChangeListener(DatePickerDialog.OnDateChangeListener onDateChangeListener);

    void setSelectedDate(int year, int month, int day);

    boolean isDateDisabled(int year, int month, int day);
}
