/*
 * Bound as the calendar's month-change listener, it rewrites the fragment's month label from the
 * fragment's month-name array.
 */
package unnamed;

import com.haibin.calendarview.CalendarView;

/**
 * The income calendar turned to another month (1-12): the month label shows its name and the year.
 */
public final class MonthChangeListener implements CalendarView.OnMonthChangeListener {
    public final IncomeCalendarFragment fragment;

    public MonthChangeListener(IncomeCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMonthChange(int year, int month) {
        if (fragment.monthLabel != null) {
            // month is 1-based, so month 3 reads index 2. The label is skipped while it is null.
            fragment.monthLabel.setText(IncomeCalendarFragment.getMonthStrings(fragment)[month - 1] + " " + year);
        }
    }
}
