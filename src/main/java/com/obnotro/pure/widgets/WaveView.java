/*
 * Draws concentric circles centred in the view that grow and fade over time. start subscribes an
 * Rx interval of mSpeed ms through RxSchedulers.ioToMainTransformer and hands this view to a
 * WaveViewTicker; onTick adds one ripple. The ripples list is shared by addRipple and onDraw.
 * onDraw paints each live ripple with radius and alpha taken from its age, drops expired ones, and
 * keeps redrawing every 10 ms while any remain. stop disposes the subscription, but ripples
 * already added still finish on screen.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import unnamed.RxSchedulers;
import com.obnotro.pure.R;
import unnamed.WaveViewTicker;

public class WaveView extends View {

    public Paint mPaint;
    public float initialRadius;
    public float maxRadius;
    /**
     * Used only when maxRadius is not fixed. A 400x300 view gives 300 * 0.85 / 2 = 127.5.
     */
    public float maxRadiusRate = 0.85f;
    /**
     * Lifetime of each ripple in ms; it controls both the growth and the fade.
     */
    public long mDuration = 1000;
    /**
     * Serves both as the interval period and as the minimum gap between ripples in addRipple.
     */
    public int mSpeed = 500;
    public Interpolator mInterpolator = new LinearInterpolator();
    public List<Ripple> ripples = new ArrayList<>();
    public long lastRippleTime;
    public int defaultColor;
    public Disposable disposable;
    public boolean maxRadiusFixed;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveView);
            // Index 0 of the WaveView styleable; without attrs or the attribute, defaultColor
            // stays 0, which is transparent.
            defaultColor = typedArray.getColor(0, 0);
            typedArray.recycle();
        }
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
        setColor(defaultColor);
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setMaxRadiusRate(float ratio) {
        maxRadiusRate = ratio;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        // Setting the flag stops onSizeChanged from replacing this value.
        maxRadiusFixed = true;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
        // Null falls back to linear, so Ripple never calls getInterpolation on null.
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    public void start() {
        // mSpeed is read only here, so changing it afterwards does not alter the running interval,
        // though it still changes the addRipple gap.
        disposable = Observable.interval(mSpeed, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new WaveViewTicker(this));
    }

    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clearing the reference lets stop be called again without effect.
        disposable = null;
    }

    /** One tick of the running wave: adds a ripple. */
    public static void onTick(WaveView view) {
        view.addRipple();
    }

    // Adds a new ripple unless the previous one was started less than mSpeed ms ago
    public final void addRipple() {
        long now = System.currentTimeMillis();
        // Skips ticks that arrive early. With mSpeed 500 and the last ripple at 1000, a tick at
        // 1400 is skipped and one at 1500 adds a ripple.
        if (now - lastRippleTime < mSpeed) {
            return;
        }
        lastRippleTime = now;
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        // Invalidating starts the onDraw loop, which then schedules its own redraws.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Ripple> iterator = ripples.iterator();
        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            // Expired ripples are removed through the iterator, which is required when removing
            // during iteration.
            if (System.currentTimeMillis() - ripple.startTime < mDuration) {
                mPaint.setAlpha(ripple.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, ripple.getRadius(), mPaint);
            } else {
                iterator.remove();
            }
        }
        if (ripples.size() > 0) {
            // The loop stops by itself once the list is empty, since no further redraw is posted.
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusFixed) {
            // Half of the smaller side, scaled by the rate, keeps the largest circle inside the
            // view.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    private class Ripple {

        public long startTime;

        public Ripple() {
            this.startTime = System.currentTimeMillis();
        }

        public float getRadius() {
            // Fraction of the lifetime elapsed. At 250 ms of 1000 this is 0.25, so a linear ripple
            // sits a quarter of the way from initialRadius to maxRadius.
            float percentTime = (System.currentTimeMillis() - startTime) * 1.0f / mDuration;
            float percentInterpolation = mInterpolator.getInterpolation(percentTime);
            return initialRadius + (maxRadius - initialRadius) * percentInterpolation;
        }

        public int getAlpha() {
            float percentTime = (System.currentTimeMillis() - startTime) * 1.0f / mDuration;
            float percentInterpolation = mInterpolator.getInterpolation(percentTime);
            // Alpha falls from 100, not 255, toward 0. At 0.25 elapsed it is (int) (100 * 0.75) =
            // 75.
            return (int) (100 * (1.0f - percentInterpolation));
        }
    }

}
