/*
 * Week-row counterpart of SimpleMonthView: the same circle radius, blur halo, ring and text-paint
 * choices, inherited from WeekView. Each method gets only an x offset, so every cell is centred
 * vertically at half of IlIlllIIIIIIII. Text is drawn at a baseline of lllllIlIlIllIl from the top
 * of the view.
 */
package com.obnotro.pure.widgets.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import unnamed.CalendarDate;

public class SimpleWeekView extends WeekView {

    public int mRadius;

    public SimpleWeekView(Context context) {
        super(context);

        // A software layer is required for the BlurMaskFilter set on the next line to take effect.
        setLayerType(LAYER_TYPE_SOFTWARE, lllIllIlIIIIII);
        lllIllIlIIIIII.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public void IlIllllllIlll() {
        // Same value as the month view. For example, cells 90 wide and 120 high give 90 / 5 * 2 =
        // 36.
        mRadius = (Math.min(IIlIlIlllIIIl, IlIlllIIIIIIII) / 5) * 2;
        IIIIlIlllIIlIIl.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x) {
        int cx = x + IIlIlIlllIIIl / 2;
        // With no y offset, the circle always sits in the vertical middle of the single row.
        int cy = IlIlllIIIIIIII / 2;
        canvas.drawCircle(cx, cy, mRadius, IIIIlIlllIIlIIl);
    }

    @Override
    public boolean lllllIllIIIIIll(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
        int cx = x + IIlIlIlllIIIl / 2;
        int cy = IlIlllIIIIIIII / 2;
        canvas.drawCircle(cx, cy, mRadius, lllIllIlIIIIII);
        return false;
    }

    @Override
    public void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + IIlIlIlllIIIl / 2;
        // The baseline is measured from the top of the view, not from a cell origin.
        float top = lllllIlIlIllIl;
        // Same paint order as the month view: selected first, then scheme with today or special
        // day, otherwise today, then after-today, then the default paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, lllIllIIlllll);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isToday() ? IIIlllllllIlIIl : calendar.isSpecialDay()  ? IIllIIIllllllII : llIIIIllIIIlIIl);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isToday() ? IIIlllllllIlIIl : calendar.isAfterToday() ? llIIIIllIIIlIIl : IIlllIIIlIIlIII);
        }
    }
}
