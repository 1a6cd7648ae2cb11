/*
 * Stand-in for haibin CalendarView's WeekView (com.haibin.calendarview), which no registry here serves: draws
 * one week as a row of seven cells, through the hooks that the app's week view overrides (the app keeps the
 * library's obfuscated names).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import unnamed.CalendarDate;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Draws the mark of the selected day; returns whether the scheme mark is drawn over it too. */
    public abstract boolean lllllIllIIIIIll(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme);

    /** Draws the mark of a day with a scheme. */
    public abstract void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x);

    /** Draws the day's text. */
    public abstract void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), IlIlllIIIIIIII);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        IIlIlIlllIIIl = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        IlIllllllIlll();
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            CalendarDate day = mItems.get(i);
            int x = getPaddingLeft() + i * IIlIlIlllIIIl;
            // The app marks no days with a scheme, so hasScheme is always false here.
            boolean selected = isSelected(day);
            if (selected) {
                lllllIllIIIIIll(canvas, day, x, false);
            }
            // The three-argument hook is never called, since hasScheme is always false here;
            // haibin's WeekView calls its scheme hook for each day that has a scheme, before that
            // day's text.
            lllIlllIIIIlllI(canvas, day, x, false, selected);
        }
    }

    @Override
    CalendarDate dayAt(float x, float y) {
        if (IIlIlIlllIIIl <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / IIlIlIlllIIIl);
        return column >= 0 && column < 7 && column < mItems.size() ? mItems.get(column) : null;
    }
}
