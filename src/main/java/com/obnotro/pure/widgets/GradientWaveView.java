/*
 * Draws expanding, fading circles from the view centre, filled with a diagonal gradient between
 * two attribute colours. addWave appends a time-stamped Wave, at most one per mSpeed ms. onDraw
 * derives each wave's radius and alpha from its age, drops waves older than mDuration, and redraws
 * every 10 ms while any remain. start subscribes an Rx interval of mSpeed ms whose consumer is
 * given this view, and stop disposes it and clears the waves.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.obnotro.pure.R;
import unnamed.RxSchedulers;
import unnamed.WaveConsumer;

public class GradientWaveView extends View {
    public Paint mPaint;
    /**
     * The fraction of the smaller side used as the largest circle's diameter; it applies only
     * while setMaxRadius has not been called.
     */
    public float maxRadiusRate = 0.85f;

    public float initialRadius;
    public float maxRadius;

    public boolean maxRadiusSet;
    public long mDuration = 1000;
    /**
     * Serves both as the minimum gap between waves in addWave and as the interval period in start.
     */
    public int mSpeed = 500;
    public Interpolator mInterpolator;
    public List<Wave> waves = new ArrayList<>();
    /**
     * Starts at 0, so the first addWave call always passes the time check.
     */
    public long lastWaveTime;

    public int startColor;
    public int endColor;
    public Disposable subscription;

    public GradientWaveView(Context context) {
        this(context, null);
    }

    public GradientWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mInterpolator = new LinearInterpolator();

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GradientWaveView);
            //渐变初始的颜色
            startColor = ta.getColor(1, 0);
            // Colours not set in XML default to 0, which is fully transparent.
            endColor = ta.getColor(0, 0);
            ta.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // setStyle writes to mPaint, so it must follow the Paint's creation.
        setStyle(Paint.Style.FILL);

        // Built in the constructor, before measuring, so both measured sizes are 0 here and the
        // gradient spans no area until onSizeChanged rebuilds it.
        LinearGradient linearGradient = new LinearGradient(getMeasuredWidth(), 0, 0, getMeasuredHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }


    public final void addWave() {
        long currentTime = System.currentTimeMillis();
        // For example, with mSpeed 500 and the last wave at 1000 ms, a call at 1300 ms adds
        // nothing.
        if (currentTime - lastWaveTime < mSpeed) {
            return;
        }
        Wave wave = new Wave();
        waves.add(wave);
        invalidate();
        lastWaveTime = currentTime;
    }

    private class Wave {
        public long startTime = System.currentTimeMillis();

        public float getRadius() {
            float percent = 1.0f * (System.currentTimeMillis() - startTime) / mDuration;
            // For example, with a linear interpolator, initial radius 0, max radius 100 and age
            // 250 of 1000 ms, the radius is 25.
            return initialRadius + mInterpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        public int getAlpha() {
            float percent = 1.0f * (System.currentTimeMillis() - startTime) / mDuration;
            // Alpha runs from 100 down to 0 on the 0–255 scale, so a wave is never more than about
            // 40% opaque; age 250 of 1000 gives 75.
            return (int) (100 * (1.0f - mInterpolator.getInterpolation(percent)));

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            // The iterator lets expired waves be removed safely during the loop, and only live
            // waves reach getRadius and getAlpha with a percent below 1.
            if (System.currentTimeMillis() - wave.startTime < mDuration) {
                mPaint.setAlpha(wave.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, wave.getRadius(), mPaint);
            } else {
                iterator.remove();
            }
        }
        if (waves.size() > 0) {
            // The redraw chain stops by itself once the list is empty.
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient runs from the top-right corner (w, 0) to the bottom-left (0, h), matching
        // the new size.
        mPaint.setShader(new LinearGradient(w, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
        if (!maxRadiusSet) {
            // For example, a 400 × 300 view with rate 0.85 gives 300 × 0.85 / 2 = 127.5.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }

    /**
     * While a shader is set on mPaint it supplies the fill instead of this colour, and onDraw
     * overwrites the alpha for each wave.
     */
    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInitialRadius(float radius) {
        initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        // The new rate is used only at the next onSizeChanged.
        this.maxRadiusRate = maxRadiusRate;
    }

    /**
     * start reads mSpeed only when it subscribes, so a later change affects the throttle but not a
     * running interval.
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void start() {
        // The first tick arrives after one mSpeed period, not immediately.
        subscription = Observable.interval(mSpeed, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new WaveConsumer(this));

    }

    public void stop() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        waves.clear();
    }
}
