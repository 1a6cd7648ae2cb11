/*
 * Reacts to a day being picked in a calendar view on the host dollar report screen. On a click, it
 * shows or hides the activity's empty view depending on the day, stores the formatted date as the
 * activity's current time, and then asks the activity's view model for data for that date.
 */
package unnamed;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.obnotro.pure.mvvm.report.HostDollarReportActivity;

import java.util.Date;

public final class CalendarSelectListener implements CalendarView.IlIIlIlIllIlI {
    public final HostDollarReportActivity activity;

    public CalendarSelectListener(HostDollarReportActivity activity) {
        this.activity = activity;
    }

    /**
     * The one-argument callback has an empty body, so that event changes nothing.
     */
    @Override
    public void IlIIlIlIllIlI(CalendarDate calendar) {
    }

    @Override
    public void IlIIlIlIllIlI(CalendarDate calendar, boolean isClick) {
        // Selections not marked as clicks are ignored entirely, so no request is made for them.
        if (isClick) {
            // Today and weekend days show the empty view, and any other day hides it. The view can
            // be null, so each branch checks it before changing visibility.
            if (calendar.isToday() || calendar.isWeekend()) {
                View emptyView = HostDollarReportActivity.getEmptyView(activity);
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                View emptyView = HostDollarReportActivity.getEmptyView(activity);
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
            // The current time must be stored first, because requestHostDollars reads it back through
            // getCurrentTime.
            HostDollarReportActivity.setCurrentTime(activity,
                    HostDollarReportActivity.Companion.formatDate(new Date(calendar.getTimeInMillis())));
            HostDollarReportActivity.getActivityViewModel(activity).requestHostDollars(HostDollarReportActivity.getCurrentTime(activity));
        }
    }
}
