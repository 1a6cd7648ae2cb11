/*
 * Stand-in for haibin CalendarView's MonthView (com.haibin.calendarview), which no registry here serves: draws
 * one month page as weeks of seven cells, through the hooks that the app's month view overrides (the app keeps
 * the library's obfuscated names).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import unnamed.CalendarDate;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Called for each cell before it is drawn, with the cell's top-left corner. */
    public void lIlIllIllIlIIl(int x, int y) {
    }

    /**
     * Draws the mark of the selected day; returns whether the scheme mark is drawn over it too.
     */
    public abstract boolean lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme);

    /** Draws the mark of a day with a scheme. */
    public abstract void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, int y);

    /** Draws the day's text. */
    public abstract void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * IlIlllIIIIIIII);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        IIlIlIlllIIIl = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        IlIllllllIlll();
        for (int i = 0; i < mItems.size(); i++) {
            CalendarDate day = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * IIlIlIlllIIIl;
            int y = (i / 7) * IlIlllIIIIIIII;
            lIlIllIllIlIIl(x, y);
            // The app marks no days with a scheme, so hasScheme is always false here.
            boolean selected = isSelected(day);
            if (selected) {
                // The returned value is ignored, as no scheme mark is drawn here; the library
                // draws the scheme mark too when it is true.
                lllIlllIIIIlllI(canvas, day, x, y, false);
            }
            lllIlllIIIIlllI(canvas, day, x, y, false, selected);
        }
    }

    @Override
    CalendarDate dayAt(float x, float y) {
        if (IIlIlIlllIIIl <= 0 || IlIlllIIIIIIII <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / IIlIlIlllIIIl);
        int index = (int) (y / IlIlllIIIIIIII) * 7 + column;
        return column >= 0 && column < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
