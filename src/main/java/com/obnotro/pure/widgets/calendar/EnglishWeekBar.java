/*
 * Fills the weekday header for a calendar and marks the column of the selected date. The
 * constructor inflates the header layout, sets a white background and 10 dp horizontal padding.
 * llllllllIIIIIl labels each child TextView from a string array rotated by weekStart.
 * lllIlllIIIIlllI moves the selected flag from the previous column to the new one.
 */
package com.obnotro.pure.widgets.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.obnotro.pure.R;

import unnamed.CalendarDate;

public class EnglishWeekBar extends WeekBar {
    public int selectedIndex;

    public EnglishWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.english_layout_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
        int padding = dpToPx(context, 10f);
        setPadding(padding, 0, padding, 0);
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.0, 10 dp gives 20 px.
        return (int) (dp * scale + 0.5F);
    }

    @Override
    public void llllllllIIIIIl(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekDayName(i, weekStart));
        }
    }

    private String getWeekDayName(int i, int weekStart) {
        String[] weeks = this.getContext().getResources().getStringArray(R.array.week_string_array);
        int flag;
        // weekStart 1 uses array order. 2 shifts forward by one, so child 0 gets weeks[1] and
        // child 6 wraps to weeks[0]. Any other value shifts back, so child 0 gets weeks[6]. Seven
        // children and seven entries are assumed.
        switch (weekStart) {
            case 1:
                return weeks[i];
            case 2:
                flag = i + 1;
                return weeks[i == 6 ? 0 : flag];
            default:
                flag = i - 1;
                return weeks[i == 0 ? 6 : flag];
        }
    }

    @Override
    public void lllIlllIIIIlllI(CalendarDate calendar, int minSelectedYear, boolean isOutOfMinRange) {
        // The old column is deselected first so that only one child carries the selected state;
        // the index comes from the inherited two-argument lllIlllIIIIlllI.
        getChildAt(selectedIndex).setSelected(false);
        int index = this.lllIlllIIIIlllI(calendar, minSelectedYear);
        getChildAt(index).setSelected(true);
        this.selectedIndex = index;
    }
}
