/*
 * Draws a circular progress indicator: a track arc in normalColor and, over it, a progress arc
 * covering mProgress/max of sweepAngle, painted with a sweep gradient or a single colour.
 * Attributes are read once in init. onMeasure then fixes the centre, radius and gradient that
 * drawProgress uses on every draw. setProgress keeps progressPercent in step and notifies the
 * change listener. animateProgress drives a ValueAnimator whose update and end listeners are given
 * this view.
 */
package com.obnotro.pure.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import unnamed.CircleProgressAnimatorListener;
import unnamed.CircleProgressEndListener;
import com.obnotro.pure.R;

public class CircleProgressView extends View {

    /**
     * Centre and radius of the arcs in view pixels; these three are written only in onMeasure.
     */
    public float centerX;
    public float centerY;
    public float mRadius;
    public Paint mPaint;
    public float mStrokeWidth;
    /**
     * Canvas angles run clockwise from three o'clock, so 270 is twelve o'clock and 360 is a full
     * ring.
     */
    public int startAngle = 270;
    public int sweepAngle = 360;
    /**
     * A value of 0 skips drawing the track arc entirely.
     */
    public int normalColor = 0xffc8c8c8;
    public int progressColor = 0xff4feaac;

    public Shader mShader;
    /**
     * The gradient is used only while this is true and mShader is non-null; otherwise the arc
     * falls back to progressColor.
     */
    public boolean useShader = true;

    /**
     * The first and last colours match, so the sweep gradient joins without a visible seam where
     * it wraps around.
     */
    public int[] shaderColors = {0xff4feaac, 0xffa8dd51, 0xffe8d30f, 0xffa8dd51, 0xff4feaac,};

    /**
     * Divisor for both getRatio and progressPercent.
     */
    public int max = 100;
    public int mProgress = 0;
    public int mDuration = 500;
    public ValueAnimator animator;

    public OnProgressChangeListener onChangeListener;
    public boolean measured = false;
    /**
     * Whole-number percent, truncated; for example, progress 33 of max 200 gives (int) 16.5 = 16.
     * It is recomputed only in init and setProgress.
     */
    public int progressPercent;


    public CircleProgressView(Context context) {
        this(context,null);

    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads styleable attributes by raw index; the numbers must follow the attribute order of
     * R.styleable.CircleProgressView or values land in the wrong fields.
     */
    public final void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        DisplayMetrics metrics = getDisplayMetrics();
        // The 12 dp default is applied before the loop, so an absent stroke attribute keeps it.
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, metrics);
        int indexCount = array.getIndexCount();
        // getIndexCount covers only the attributes actually set, so any attribute not present
        // keeps its field initialiser.
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 6) {
                mStrokeWidth = array.getDimension(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, metrics));
            } else if (index == 2) {
                normalColor = array.getColor(index, 0xffc8c8c8);
            } else if (index == 4) {
                progressColor = array.getColor(index, 0xff4feaac);
                // A solid progress colour from XML turns the gradient off.
                useShader = false;
            } else if (index == 5) {
                startAngle = array.getInt(index, 270);
            } else if (index == 7) {
                sweepAngle = array.getInt(index, 360);
            } else if (index == 1) {
                max = array.getInt(index, 100);
            } else if (index == 3) {
                mProgress = array.getInt(index, 0);
            } else if (index == 0) {
                mDuration = array.getInt(index, 500);
            }
        }
        array.recycle();
        // This runs after the loop so it sees the final mProgress and max.
        progressPercent = (int)(mProgress * 100.0f / max);
        mPaint = new Paint();
    }

    private float getRatio() {
        // Multiplying by 1.0f forces float division; for example, 25 of 100 gives 0.25 rather than
        // 0.
        return 1.0f * mProgress / max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawProgress(canvas);
    }

    public final void drawProgress(Canvas canvas) {
        // The single Paint is reused for both arcs, so it is reset each draw to drop the shader
        // and colour left from the previous one.
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setShader(null);
        float diameter = 2 * mRadius;
        float left = centerX - mRadius;
        float top = centerY - mRadius;
        // This builds the square bounding box of side 2 * mRadius centred on (centerX, centerY).
        final RectF oval = new RectF(left, top, left + diameter, top + diameter);

        if (normalColor != 0) {
            mPaint.setColor(normalColor);
            canvas.drawArc(oval, startAngle, sweepAngle, false, mPaint);
        }
        if (useShader && mShader != null) {
            mPaint.setShader(mShader);
        } else {
            mPaint.setColor(progressColor);
        }
        // The progress arc always ends at startAngle and grows counter-clockwise. For example,
        // with start 270, sweep 360 and ratio 0.25, it starts at 180 and sweeps 90, covering nine
        // o'clock to twelve o'clock.
        canvas.drawArc(oval, startAngle - sweepAngle * getRatio(), sweepAngle * getRatio(), false, mPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This 200 dp size is used when the spec is UNSPECIFIED, or is capped by AT_MOST.
        final int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getDisplayMetrics());
        int width = measureDimension(widthMeasureSpec, defaultSize);
        int height = measureDimension(heightMeasureSpec, defaultSize);
        // This is the middle of the padded content area; for example, width 400 with left padding
        // 20 and right padding 0 gives 210.
        centerX = (getPaddingLeft() + width - getPaddingRight()) / 2.0f;
        centerY = (getPaddingTop() + height - getPaddingBottom()) / 2.0f;
        // The radius comes from the width alone, minus the larger padding sum and the full stroke,
        // then halved. For example, width 400, no padding and stroke 36 give 182, so the stroke's
        // outer edge reaches 200.
        mRadius = (width - Math.max((getPaddingLeft() + getPaddingRight()), (getPaddingTop() + getPaddingBottom())) - mStrokeWidth) / 2.0f;
        // the gradient is centred on centerX for both axes
        mShader = new SweepGradient(centerX, centerX, shaderColors, null);
        // After measuring, setProgressColor(int...) builds a shader directly and also stores the
        // colours for the next measure.
        measured = true;
        // This replaces the size set by super.onMeasure with the computed one.
        setMeasuredDimension(width, height);
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of the default and the spec size
     * (AT_MOST 300 with default 525 gives 300), and UNSPECIFIED keeps the default.
     */
    public final int measureDimension(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(result, size);
        }
        return result;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    /**
     * The solid colour stays in use until setShader or setProgressColor(int...) turns the gradient
     * back on.
     */
    public void setProgressColor(int progressColor) {
        this.useShader = false;
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * The argument is a colour resource id, resolved through Resources.getColor.
     */
    public void setProgressColorResource(int progressColor) {
        this.setProgressColor(getResources().getColor(progressColor));
    }

    public void setProgressColor(int... colors) {
        if (measured) {
            shaderColors = colors;
            setShader(new SweepGradient(centerX, centerX, colors, null));
        } else {
            shaderColors = colors;
            // Before the first measure there is no centre yet, so only the colours are kept and
            // onMeasure builds the gradient from shaderColors.
            useShader = true;
        }
    }

    /**
     * onMeasure replaces mShader with a new SweepGradient on each measure, so a shader passed here
     * lasts only until the next measure.
     */
    public void setShader(Shader mShader) {
        useShader = true;
        this.mShader = mShader;
        invalidate();
    }

    public void animateProgress(int start, int end, int duration) {
        animateProgress(start, end, duration, null);
    }

    /**
     * Each call creates a new animator and overwrites the field, so cancelAnimation reaches only
     * the most recent one. mProgress is set to start directly, without updating progressPercent or
     * calling the change listener.
     */
    public void animateProgress(int start, int end, int duration, Animator.AnimatorListener listener) {
        mDuration = duration;
        this.mProgress = start;
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(mDuration);
        animator.addUpdateListener(new CircleProgressAnimatorListener(this));
        animator.addListener(new CircleProgressEndListener(this));
        if (listener != null) {
            // The caller's listener is added after the two internal ones.
            animator.addListener(listener);
        }
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public float getRadius() {
        return mRadius;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getMax() {
        return max;
    }

    public float getCircleCenterX() {
        return centerX;
    }

    public float getCircleCenterY() {
        return centerY;
    }

    /**
     * There is no clamping, so progress above max gives an arc longer than sweepAngle. The
     * listener receives progress and max widened to float.
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        progressPercent = (int)(mProgress * 100.0f / max);
        invalidate();
        if (onChangeListener != null)
            onChangeListener.onProgressChanged(mProgress, max);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(float progress, float max);

        void onEnd();
    }

    /** The same listener as the screens name it. */
    public interface ProgressListener extends OnProgressChangeListener {
    }

    /**
     * Only one listener is held: a new one replaces the old, and null removes it.
     */
    public void setOnChangeListener(OnProgressChangeListener listener) {
        onChangeListener = listener;
    }

}
