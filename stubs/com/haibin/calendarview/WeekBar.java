/*
 * Stand-in for haibin CalendarView's WeekBar (com.haibin.calendarview), which no registry here serves: the row
 * of week-day names above the days. The app's subclass overrides the library's obfuscated hooks.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

import unnamed.CalendarDate;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** The bar that the calendar shows when its layout names none: seven short day names. */
    static WeekBar createDefault(Context context) {
        WeekBar bar = new WeekBar(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            bar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    /** The week starts on weekStart (1 Sunday, 2 Monday, 7 Saturday): names the columns. */
    public void llllllllIIIIIl(int weekStart) {
        // Names come from the default locale's short week-day names here, not from the library's
        // string resources.
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(names[(weekStart - 1 + i) % 7 + 1]);
            }
        }
    }

    /** A day was selected. */
    public void lllIlllIIIIlllI(CalendarDate calendar, int weekStart, boolean isClick) {
    }

    /** The column of the calendar's week day when the week starts on weekStart. */
    public int lllIlllIIIIlllI(CalendarDate calendar, int weekStart) {
        int week = calendar.getWeek();
        return (week - (weekStart - 1) + 7) % 7;
    }
}
