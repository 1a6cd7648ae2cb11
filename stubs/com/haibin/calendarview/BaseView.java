/*
 * Stand-in for haibin CalendarView's BaseView (com.haibin.calendarview), which no registry here serves: the
 * paints and cell sizes that the month and week views draw their days with. The field names are the ones the
 * app's MonthView and WeekView subclasses use.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarDate;

public abstract class BaseView extends View {

    /** Text of the days of the shown month. */
    protected Paint IIlllIIIlIIlIII = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days outside the shown month, and of days still to come. */
    protected Paint llIIIIllIIIlIIl = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of today. */
    protected Paint IIIlllllllIlIIl = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of the selected day. */
    protected Paint lllIllIIlllll = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days with a scheme. */
    protected Paint IIllIIIllllllII = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Mark of the selected day. */
    protected Paint lllIllIlIIIIII = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Mark of days with a scheme. */
    protected Paint IIIIlIlllIIlIIl = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell width. */
    protected int IIlIlIlllIIIl;
    /** Cell height. */
    protected int IlIlllIIIIIIII;
    /** Baseline of the day text from a cell's top. */
    protected float lllllIlIlIllIl;

    CalendarView mCalendarView;
    final List<CalendarDate> mItems = new ArrayList<>();
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        for (Paint p : new Paint[]{IIlllIIIlIIlIII, llIIIIllIIIlIIl, IIIlllllllIlIIl, lllIllIIlllll, IIllIIIllllllII}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        }
        lllIllIlIIIIII.setStyle(Paint.Style.FILL);
        IIIIlIlllIIlIIl.setStyle(Paint.Style.FILL);
    }

    /** Takes the calendar's colours and cell height. */
    void setup(CalendarView calendarView) {
        mCalendarView = calendarView;
        IIlllIIIlIIlIII.setColor(calendarView.mCurrentMonthTextColor);
        llIIIIllIIIlIIl.setColor(calendarView.mOtherMonthTextColor);
        IIIlllllllIlIIl.setColor(calendarView.mCurrentDayTextColor);
        lllIllIIlllll.setColor(calendarView.mSelectedTextColor);
        IIllIIIllllllII.setColor(calendarView.mSchemeTextColor);
        lllIllIlIIIIII.setColor(calendarView.mSelectedThemeColor);
        IIIIlIlllIIlIIl.setColor(calendarView.mSchemeThemeColor);
        IlIlllIIIIIIII = calendarView.mCalendarItemHeight;
        Paint.FontMetrics metrics = IIlllIIIlIIlIII.getFontMetrics();
        lllllIlIlIllIl = IlIlllIIIIIIII / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Called before the days are drawn, once the cell size is known. */
    public void IlIllllllIlll() {
    }

    boolean isSelected(CalendarDate day) {
        return mCalendarView != null && day.equals(mCalendarView.mSelected);
    }

    /** The day under a touch at x, y, or null. */
    abstract CalendarDate dayAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 10 * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    CalendarDate day = dayAt(event.getX(), event.getY());
                    if (day != null && mCalendarView != null) {
                        mCalendarView.onDayClicked(day);
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
