/*
 * Stand-in for haibin CalendarView's CalendarLayout (com.haibin.calendarview), which no registry here serves:
 * the vertical layout that holds a CalendarView and the content under it. The app only finds it by id.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Does no folding of the month into a week, unlike the library's layout.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
