/*
 * Draws each day cell of a month grid on a canvas using paints and sizes inherited from MonthView.
 * IlIllllllIlll derives mRadius from the cell size. The two circle methods centre their circle on
 * the cell at x plus half IIlIlIlllIIIl and y plus half IlIlllIIIIIIII. The text method picks a
 * paint by selection, scheme, today, special-day and after-today state, and draws the day number.
 */
package com.obnotro.pure.widgets.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import unnamed.CalendarDate;

public class SimpleMonthView extends MonthView {

    public int mRadius;

    public SimpleMonthView(Context context) {
        super(context);

        // BlurMaskFilter needs a software layer, because hardware-accelerated drawing does not
        // apply mask filters.
        setLayerType(LAYER_TYPE_SOFTWARE, lllIllIlIIIIII);
        // SOLID keeps the circle opaque inside and adds a 25 px blur halo outside it.
        lllIllIlIIIIII.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    public boolean lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        // Centre of the cell: half of IIlIlIlllIIIl across and half of IlIlllIIIIIIII down from
        // the cell origin.
        int cx = x + IIlIlIlllIIIl / 2;
        int cy = y + IlIlllIIIIIIII / 2;
        canvas.drawCircle(cx, cy, mRadius, lllIllIlIIIIII);
        return false;
    }

    @Override
    public void lIlIllIllIlIIl(int itemWidth, int itemHeight) {
    }

    @Override
    public void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, int y) {
        int cx = x + IIlIlIlllIIIl / 2;
        int cy = y + IlIlllIIIIIIII / 2;
        canvas.drawCircle(cx, cy, mRadius, IIIIlIlllIIlIIl);
    }

    /**
     * Integer division truncates before doubling. A minimum side of 102 gives 102 / 5 * 2 = 40.
     */
    @Override
    public void IlIllllllIlll() {
        // 设置圆点大小
        mRadius = Math.min(IIlIlIlllIIIl, IlIlllIIIIIIII) / 5 * 2;
        // Switching this paint to stroke makes the circle from the four-argument lllIlllIIIIlllI
        // draw as a ring.
        IIIIlIlllIIlIIl.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void lllIlllIIIIlllI(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + IIlIlIlllIIIl / 2;
        float top = y + lllllIlIlIllIl;
        // Selection wins over everything else. With a scheme, today beats special day; without
        // one, today beats after-today, and all other days use IIlllIIIlIIlIII.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, lllIllIIlllll);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isToday() ? IIIlllllllIlIIl :
                    calendar.isSpecialDay() ? IIllIIIllllllII : llIIIIllIIIlIIl);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top,
                    calendar.isToday() ? IIIlllllllIlIIl : calendar.isAfterToday() ? llIIIIllIIIlIIl : IIlllIIIlIIlIII);
        }
    }
}
