/*
 * Draws a circular record control: a filled white centre, a translucent ring, and a progress arc
 * that grows clockwise from the top in proportion to second over max, with optional text.
 * setSecond clamps the value and posts a redraw. When onDraw sees second reach max and a listener
 * is set, it resets the progress, hides the text and calls onFinish.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obnotro.pure.R;

import unnamed.ScreenUtils;

public class RecordBtn extends View {

    public int progressColor;

    /**
     * Uses the same units as max; the text shows second / 1000, so with the default max of 10000
     * it counts from 0 to 10.
     */
    public long second = 0L;
    public long max = 10 * 1000L;

    public Paint paint;
    public Paint circlePaint;
    public Paint mTextPaint;
    public RectF progressRect;
    public boolean showProgressText;

    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 使用软件绘制图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        progressColor = context.getResources().getColor(R.color.color_FFB714);


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);

        progressRect = new RectF();

    }

    public synchronized long getMax() {
        return max;
    }

    /**
     * Rejects negatives only; it does not reclamp the current second or redraw.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized long getSecond() {
        return second;
    }

    /**
     * Values at or above max are stored as max, and postInvalidate lets callers off the UI thread
     * trigger a redraw. Example: with max 10000, setSecond(12000) stores 10000 and draws a full
     * circle.
     */
    public synchronized void setSecond(long second) {
        if (second < 0) {
            throw new IllegalArgumentException("mSecond not less than 0");
        }
        if (second >= max) {
            this.second = max;
        }
        if (second < max) {
            this.second = second;
        }
        postInvalidate();
    }

    public void setShowProgressText(boolean showProgressText) {
        this.showProgressText = showProgressText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = ScreenUtils.dpToPx(21.0f);
        int centreX = getWidth() / 2;
        int centreY = getHeight() / 2;

        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        canvas.drawCircle(centreX, centreY, radius, circlePaint);

        paint.setStrokeWidth(ScreenUtils.dpToPx(12.0f));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_33FFFFFF));
        canvas.drawCircle(centreX, centreY, ScreenUtils.dpToPx(27.0f), paint);

        paint.setStrokeWidth(ScreenUtils.dpToPx(5.0f));
        paint.setColor(progressColor);
        // The bounds are a centred square with side width minus 5dp, so the outer edge of the 5dp
        // stroke meets the left and right sides; they come from the width only, so the arc stays
        // circular in a non-square view.
        progressRect.set(centreX - (getWidth() - ScreenUtils.dpToPx(5.0f)) / 2f, centreY - (getWidth() - ScreenUtils.dpToPx(5.0f)) / 2f,
                (getWidth() - ScreenUtils.dpToPx(5.0f)) / 2f + centreX, (getWidth() - ScreenUtils.dpToPx(5.0f)) / 2f + centreY);
        // The sweep starts at 270, the top, and turns clockwise second * 360 / max degrees.
        // Example: second 2500 with max 10000 sweeps 90 degrees, to the right side.
        canvas.drawArc(progressRect, 270, second * 360f / max, false, paint);//根据进度画圆弧

        if (showProgressText) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setFakeBoldText(true);
            mTextPaint.setTextSize(ScreenUtils.spToPx(18.0f));
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_FFB714));

            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Subtracting the midpoint of the top and bottom metrics centres the text vertically
            // on centreY.
            int baseline = (int) (centreY - fm.top / 2 - fm.bottom / 2);
            // Integer division shows whole units: 2500 displays as 2.
            canvas.drawText((second / 1000) + "", centreX, baseline, mTextPaint);
        }
        // The reset runs only when a listener is set; without one the full arc and text stay.
        if (second >= max) { //如果走完记录结束
            if (null != recordListener) {
                showProgressText = false;
                second = 0L;
                recordListener.onFinish();
            }
        }
    }

    public OnRecordListener recordListener;


    public interface OnRecordListener {
        void onFinish();
    }

    public void setOnRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }
}
