/*
 * Reacts to a calendar selection by toggling the fragment's empty view and loading income for the
 * chosen day.
 */
package unnamed;

import android.view.View;

import com.haibin.calendarview.CalendarView;

import java.util.Date;

public final class CalendarSelectListener2 implements CalendarView.IlIIlIlIllIlI {
    public final IncomeCalendarFragment fragment;

    public CalendarSelectListener2(IncomeCalendarFragment incomeCalendarFragment) {
        this.fragment = incomeCalendarFragment;
    }

    @Override
    public void IlIIlIlIllIlI(CalendarDate calendarDate, boolean selected) {
        Intrinsics.IlIIIIllllIlIll(calendarDate, "calendar");
        // Only the selected callback does work; a call with selected false changes nothing.
        if (selected) {
            // A day that is neither today nor a weekend hides the empty view (GONE, 8); today or
            // any weekend day shows it (VISIBLE, 0).
            if (!calendarDate.isToday() && !calendarDate.isWeekend()) {
                // The empty view may be null, so each branch checks before changing visibility.
                View emptyView = IncomeCalendarFragment.getEmptyView(this.fragment);
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }
            } else {
                View emptyView = IncomeCalendarFragment.getEmptyView(this.fragment);
                if (emptyView != null) {
                    emptyView.setVisibility(0);
                }
            }
            // The formatted date is stored first because the income is then loaded for that
            // stored value.
            IncomeCalendarFragment.setCurrentTime(this.fragment, IncomeCalendarFragment.Companion.formatDate(new Date(calendarDate.getTimeInMillis())));
            IncomeCalendarFragment.requestIncome(this.fragment, IncomeCalendarFragment.getCurrentTime(this.fragment));
        }
    }

    @Override
    public void IlIIlIlIllIlI(CalendarDate calendarDate) {
        Intrinsics.IlIIIIllllIlIll(calendarDate, "calendar");
    }
}
