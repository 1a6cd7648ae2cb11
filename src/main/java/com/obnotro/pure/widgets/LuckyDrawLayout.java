/*
 * Builds a square frame layout: a rounded outer band and a rounded inner panel, with bitmap
 * markers alternating along all four sides and one at each corner. greenFirst decides which bitmap
 * takes the even or odd marker positions and the corners, and static helpers let code holding a
 * layout read or flip it and fetch task. start posts task after 300 ms and stop removes it.
 * LuckyDrawView children are laid out to fill the panel inside the band.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.LuckyDrawRunnable;

public class LuckyDrawLayout extends RelativeLayout {
    public Bitmap greenBitmap;
    public Bitmap redBitmap;
    public Paint paint;

    public RectF rectF = new RectF();
    /**
     * Band width: 22dp converted once with the system display density. Markers sit centred on the
     * band's midline at padding / 2.
     */
    public int padding = dpToPx(22);

    /**
     * Recomputed on every draw as width / 40, so an 800 px view gets 20.
     */
    public int cornerRadius;
    public int mWidth, mHeight;

    public int bitmapWidth;
    public int bitmapHeight;

    public boolean greenFirst = true;
    /**
     * Marker positions per side. Their spacing is the inner width divided by this.
     */
    public int segmentCount = 6;
    /**
     * Reused for every side marker so onDraw does not allocate one per bitmap.
     */
    public RectF bounds;

    /**
     * Created during field initialisation with this layout; start and stop post and remove this
     * same instance.
     */
    public Runnable task = new LuckyDrawRunnable(this);

    public LuckyDrawLayout(Context context) {
        this(context, null);
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFFFF356B);


        greenBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131231360);
        redBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131231361);

        // Both bitmaps are placed using the green bitmap's measurements.
        bitmapWidth = greenBitmap.getWidth();
        bitmapHeight = greenBitmap.getHeight();
        bounds = new RectF();

        // A RelativeLayout skips onDraw by default; this turns it on so the frame is painted.
        setWillNotDraw(false);
    }

    public static boolean isGreenFirst(LuckyDrawLayout layout) {
        return layout.greenFirst;
    }

    /**
     * Returns the value just stored rather than the previous one.
     */
    public static boolean setGreenFirst(LuckyDrawLayout layout, boolean greenFirst) {
        layout.greenFirst = greenFirst;
        return greenFirst;
    }

    public static Runnable getTask(LuckyDrawLayout layout) {
        return layout.task;
    }

    /**
     * With greenFirst true, odd indices are green (0 red, 1 green, 2 red…); with false, even
     * indices are green.
     */
    public final boolean getGreen(int index) {

        if (greenFirst) {
            return index % 2 != 0;
        } else {
            return index % 2 == 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        cornerRadius = mWidth / 40;
        rectF.set(0, 0, mWidth, mHeight);
        paint.setColor(0xFFFF5F43);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        rectF.set(padding, padding, mWidth - padding, mHeight - padding);
        paint.setColor(0xFFCE0037);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        drawCorners(canvas);
        // Example: width 600 and padding 66 give (600 - 132) / 6 = 78, so markers centre at 132,
        // 210, 288, 366, 444 and 522 along each side.
        final int sectorLength = (mWidth - padding * 2) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {
            if (getGreen(i)) {
                // Each index yields four markers: top row, bottom row, left column and right
                // column, all at the same offset along their side.
                bounds.set(padding * 2 + sectorLength * i - bitmapWidth / 2, padding / 2 - bitmapHeight / 2, padding * 2 + sectorLength * i +  bitmapWidth / 2, padding / 2 + bitmapHeight / 2);
                canvas.drawBitmap(greenBitmap, null, bounds, null);
                bounds.set(padding * 2 + sectorLength * i - bitmapWidth / 2, mHeight - (padding / 2 + bitmapHeight / 2), padding * 2 + sectorLength * i +  bitmapWidth / 2, mHeight - (padding / 2 - bitmapHeight / 2));
                canvas.drawBitmap(greenBitmap, null, bounds, null);
                bounds.set(padding / 2 - bitmapWidth / 2, padding * 2 + sectorLength * i - bitmapHeight / 2, padding / 2 + bitmapWidth / 2, padding * 2 + sectorLength * i + bitmapHeight / 2);
                canvas.drawBitmap(greenBitmap, null, bounds, null);
                bounds.set(mWidth - (padding / 2 + bitmapWidth / 2), padding * 2 + sectorLength * i - bitmapHeight / 2, mWidth - (padding / 2 - bitmapWidth / 2), padding * 2 + sectorLength * i + bitmapHeight / 2);
                canvas.drawBitmap(greenBitmap, null, bounds, null);
            } else {
                bounds.set(padding * 2 + sectorLength * i - bitmapWidth / 2, padding / 2 - bitmapWidth / 2, padding * 2 + sectorLength * i +  bitmapWidth / 2, padding / 2 + bitmapWidth / 2);
                canvas.drawBitmap(redBitmap, null, bounds, null);
                bounds.set(padding * 2 + sectorLength * i - bitmapWidth / 2, mHeight - (padding / 2 + bitmapWidth / 2), padding * 2 + sectorLength * i +  bitmapWidth / 2, mHeight - (padding / 2 - bitmapWidth / 2));
                canvas.drawBitmap(redBitmap, null, bounds, null);
                bounds.set(padding / 2 - bitmapWidth / 2, padding * 2 + sectorLength * i - bitmapWidth / 2, padding / 2 + bitmapWidth / 2, padding * 2 + sectorLength * i + bitmapWidth / 2);
                canvas.drawBitmap(redBitmap, null, bounds, null);
                bounds.set(mWidth - (padding / 2 + bitmapWidth / 2), padding * 2 + sectorLength * i - bitmapWidth / 2, mWidth - (padding / 2 - bitmapWidth / 2), padding * 2 + sectorLength * i + bitmapWidth / 2);
                canvas.drawBitmap(redBitmap, null, bounds, null);
            }
        }
    }

    public final void drawCorners(Canvas canvas) {
        // Corner markers use the bitmap that greenFirst names, each shifted 10 px toward the
        // inside.
        Bitmap cornerBmp = greenFirst ? greenBitmap : redBitmap;
        //left top
        canvas.drawBitmap(cornerBmp, null, new RectF(padding / 2 - bitmapWidth / 2 + 10, padding / 2 - bitmapHeight / 2 + 10, padding / 2 + bitmapWidth / 2 + 10, padding / 2 + bitmapHeight / 2 + 10), null);
        //right top
        canvas.drawBitmap(cornerBmp, null, new RectF(mWidth - (padding / 2 + bitmapWidth / 2) - 10, padding / 2 - bitmapHeight / 2 + 10, mWidth - (padding / 2 - bitmapWidth / 2) - 10, padding / 2 + bitmapHeight / 2 + 10), null);
        //left bottom
        canvas.drawBitmap(cornerBmp, null, new RectF(padding / 2 - bitmapWidth / 2 + 10, mHeight - (padding / 2 + bitmapHeight / 2) - 10, padding / 2 + bitmapWidth / 2 + 10, mHeight - (padding / 2 - bitmapHeight / 2) - 10), null);
        //right bottom
        canvas.drawBitmap(cornerBmp, null, new RectF(mWidth - (padding / 2f + bitmapWidth / 2f) - 10, mHeight - (padding / 2 + bitmapHeight / 2) - 10, mWidth - (padding / 2 - bitmapWidth / 2) - 10, mHeight - (padding / 2 - bitmapHeight / 2) - 10), null);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only LuckyDrawView children are moved; other children keep the position RelativeLayout
        // gave them.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof LuckyDrawView) {
                child.layout(padding, padding, getWidth() - padding, getHeight() - padding);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller spec size so the layout is square, e.g. 1080 by 1920 becomes 1080 by
        // 1080.
        final int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    public void start() {
        // The task runs once, 300 ms after this call.
        postDelayed(task, 300);
    }

    public void stop() {
        // View.removeCallbacks also clears tasks queued while the view is detached.
        removeCallbacks(task);
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 22dp at density 2.75 gives 60.5 +
     * 0.5, which becomes 61.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
