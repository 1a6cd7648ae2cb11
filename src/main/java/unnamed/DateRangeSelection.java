/*
 * Declares a Parcelable date range with start and end calendars, a duration, a selected count, a
 * range test and date normalization.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Calendar;

public interface DateRangeSelection extends Parcelable {
    Calendar getStartDate();
    Calendar getEndDate();
    int getDuration();
    boolean isInRange(int type, int subType, int extension);
    int getSelectedCount();
    Calendar normalizeDate(Calendar calendar);
}
