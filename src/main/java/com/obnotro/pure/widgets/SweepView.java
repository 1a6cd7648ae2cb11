/*
 * Draws four concentric outline circles in the middle of the view that swell and shrink and fade
 * in on a 1600 ms cycle. start() records a start time and subscribes an RxJava interval that
 * passes each tick to a SweepTickConsumer, and stop() disposes that subscription. computeRingAlpha
 * and calculateRingRadius derive each ring's state from the wall-clock time since mStartTime, with
 * ring n trailing ring 1 by (n − 1) × mSpeed ms. onDraw paints only the stored ringN fields, which
 * the static setters assign without requesting a redraw.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import androidx.core.graphics.ColorUtils;
import unnamed.RxSchedulers;
import unnamed.ScreenUtils;
import io.reactivex.disposables.Disposable;
import unnamed.SweepTickConsumer;

public class SweepView extends View {
    public int index;
    public int baseRadius1;
    public int baseRadius2;
    public int baseRadius3;
    public int baseRadius4;
    public long mDuration;
    public Interpolator mInterpolator;
    /**
     * Serves as both the interval period in start() and the per-ring phase lag, so with 80 ring 4
     * trails ring 1 by 3 × 80 = 240 ms.
     */
    public int mSpeed;
    public int ring1Radius;
    public int ring2Radius;
    public int ring3Radius;
    public int ring4Radius;
    /**
     * Alpha values from 0 to 255 are applied to ringColor, one per ring; they start at 0, so no
     * ring is visible until something assigns them.
     */
    public int ring1Alpha;
    public int ring2Alpha;
    public int ring3Alpha;
    public int ring4Alpha;
    public int ringColor;
    public Paint mCirclePaint;
    public Disposable subscription;
    public long mStartTime;

    public SweepView(Context context) {
        this(context, null);
    }

    /**
     * Resets index and the phase origin, then ticks every mSpeed ms (the first tick comes after
     * one period), routed through RxSchedulers.ioToMainTransformer() into a SweepTickConsumer
     * bound to this view.
     */
    public void start() {
        this.index = 0;
        this.mStartTime = System.currentTimeMillis();

        // 使用 interval 操作符，根据 mSpeed 周期性发射事件
        this.subscription = Observable.interval((long) this.mSpeed, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new SweepTickConsumer(this));
    }

    /**
     * Hides every ring by zeroing its alpha while the radii keep their last values; the change
     * appears only at the next draw.
     */
    public void stop() {
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
        this.subscription = null;
        this.mStartTime = 0;
        this.ring1Alpha = 0;
        this.ring2Alpha = 0;
        this.ring3Alpha = 0;
        this.ring4Alpha = 0;
    }

    /**
     * Static accessors that take the view as an argument; the setters only assign fields, so a
     * redraw must be requested separately.
     */
    public static int getBaseRadius1(SweepView view) {
        return view.baseRadius1;
    }

    public static int getBaseRadius2(SweepView view) {
        return view.baseRadius2;
    }

    public static int getBaseRadius3(SweepView view) {
        return view.baseRadius3;
    }

    public static int getBaseRadius4(SweepView view) {
        return view.baseRadius4;
    }

    public static void setRing1Radius(SweepView view, int radius) {
        view.ring1Radius = radius;
    }

    public static void setRing2Radius(SweepView view, int radius) {
        view.ring2Radius = radius;
    }

    public static void setRing3Radius(SweepView view, int radius) {
        view.ring3Radius = radius;
    }

    public static void setRing4Radius(SweepView view, int radius) {
        view.ring4Radius = radius;
    }

    public static void setRing1Alpha(SweepView view, int alpha) {
        view.ring1Alpha = alpha;
    }

    public static void setRing2Alpha(SweepView view, int alpha) {
        view.ring2Alpha = alpha;
    }

    public static void setRing3Alpha(SweepView view, int alpha) {
        view.ring3Alpha = alpha;
    }

    public static void setRing4Alpha(SweepView view, int alpha) {
        view.ring4Alpha = alpha;
    }

    /**
     * ringIndex is expected to be 1 to 4; any value other than 1, 2 or 3 takes the ring-4 branch
     * of computeRingAlpha.
     */
    public static int computeRingAlphaOf(SweepView view, int ringIndex) {
        return view.computeRingAlpha(ringIndex);
    }

    public static int calculateRingRadiusOf(SweepView view, int ringIndex, int baseRadius) {
        return view.calculateRingRadius(ringIndex, baseRadius);
    }

    /**
     * Phase is (now − mStartTime − (ringIndex − 1) × mSpeed) mod 1600, scaled to progress. Ring 1
     * eases from 0 to 255 over the first half. Rings 2 to 4 stay at 0 for the first quarter, ease
     * up over the second quarter, then hold at 204, 153 or 102 (0.8, 0.6 or 0.4 of 255) until the
     * cycle wraps back to 0.
     */
    public final int computeRingAlpha(int ringIndex) {
        long elapsedTime;
        long startTime = this.mStartTime;
        if (ringIndex == 1) {
            elapsedTime = (System.currentTimeMillis() - startTime) % 1600L;
        } else {
            // Java's % keeps the sign, so for the first (ringIndex − 1) × mSpeed ms the phase is
            // negative; ring 2 at 50 ms gives (50 − 80) % 1600 = −30, which is at or below 0.25
            // and yields alpha 0.
            elapsedTime = (System.currentTimeMillis() - startTime - (ringIndex - 1) * this.mSpeed) % 1600L;
        }
        float progress = (elapsedTime * 1.0f) / 1600.0f;

        if (ringIndex == 1) {
            if (progress <= 0.5f) {
                // Example: 400 ms into the cycle, progress 0.25 doubles to 0.5,
                // AccelerateDecelerateInterpolator returns 0.5, and 255 × 0.5 truncates to 127.
                return (int) (255.0f * this.mInterpolator.getInterpolation(progress * 2.0f));
            }
            return 255;
        } else if (ringIndex == 2) {
            if (progress <= 0.25f) {
                return 0;
            } else if (progress <= 0.5f) {
                // Multiplying by 4 rescales the second quarter to the range 0 to 1, so at progress
                // 0.5 the factor 0.8 gives 204, matching the value held afterwards.
                return (int) (255.0f * this.mInterpolator.getInterpolation((progress - 0.25f) * 4.0f) * 0.8);
            } else {
                return 204;
            }
        } else if (ringIndex == 3) {
            if (progress <= 0.25f) {
                return 0;
            } else if (progress <= 0.5f) {
                return (int) (255.0f * this.mInterpolator.getInterpolation((progress - 0.25f) * 4.0f) * 0.6);
            } else {
                return 153;
            }
        } else {
            if (progress <= 0.25f) {
                return 0;
            } else if (progress <= 0.5f) {
                return (int) (255.0f * this.mInterpolator.getInterpolation((progress - 0.25f) * 4.0f) * 0.4);
            } else {
                return 102;
            }
        }
    }

    /**
     * Uses the same per-ring lag as computeRingAlpha but divides by mDuration. Example with a 100
     * px base: progress 0.25 gives interpolation 0.5 and 100 + 0.5 × 0.38 × 100 = 119; progress
     * 0.5 gives 138; progress 0.75 gives 138 − 19 = 119.
     */
    public final int calculateRingRadius(int ringIndex, int baseRadius) {
        long elapsedTime = (System.currentTimeMillis() - this.mStartTime - (ringIndex - 1) * this.mSpeed) % 1600L;
        float progress = (elapsedTime * 1.0f) / ((float) this.mDuration);
        double radius = baseRadius;

        // Grows by up to 38% in the first half of the cycle and shrinks back in the second half
        if (progress <= 0.5f) {
            return (int) (radius + this.mInterpolator.getInterpolation(progress * 2.0f) * 0.38d * radius);
        }
        // Maps progress 0.5 to 1 back onto 0 to 1, so this branch starts at the same 1.38 × base
        // peak the first branch ends on.
        return (int) (1.38d * radius - this.mInterpolator.getInterpolation((progress * 2.0f) - 1.0f) * 0.38d * radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // setAlphaComponent replaces ringColor's alpha with each ring's own value, so the shared
        // paint is recoloured before every circle, and all four circles share the view's centre.
        super.onDraw(canvas);
        // 绘制第一个外环
        this.mCirclePaint.setColor(ColorUtils.setAlphaComponent(this.ringColor, this.ring1Alpha));
        canvas.drawCircle(((float) getWidth()) / 2.0F, ((float) getHeight()) / 2.0F, (float) this.ring1Radius, this.mCirclePaint);
        // 绘制第二个外环

        this.mCirclePaint.setColor(ColorUtils.setAlphaComponent(this.ringColor, this.ring2Alpha));
        canvas.drawCircle(((float) getWidth()) / 2.0F, ((float) getHeight()) / 2.0F, (float) this.ring2Radius, this.mCirclePaint);
        // 绘制第三个外环

        this.mCirclePaint.setColor(ColorUtils.setAlphaComponent(this.ringColor, this.ring3Alpha));
        canvas.drawCircle(((float) getWidth()) / 2.0F, ((float) getHeight()) / 2.0F, (float) this.ring3Radius, this.mCirclePaint);
        // 绘制第四个外环

        this.mCirclePaint.setColor(ColorUtils.setAlphaComponent(this.ringColor, this.ring4Alpha));
        canvas.drawCircle(((float) getWidth()) / 2.0F, ((float) getHeight()) / 2.0F, (float) this.ring4Radius, this.mCirclePaint);
    }

    public SweepView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.baseRadius1 = ScreenUtils.dpToPx(76.0F);
        this.baseRadius2 = ScreenUtils.dpToPx(116.0F);
        this.baseRadius3 = ScreenUtils.dpToPx(165.0F);
        this.baseRadius4 = ScreenUtils.dpToPx(220.0F);
        this.mDuration = 1600L;
        this.mInterpolator = new AccelerateDecelerateInterpolator();
        this.mSpeed = 80;
        this.ring1Radius = this.baseRadius1;
        this.ring2Radius = this.baseRadius2;
        this.ring3Radius = this.baseRadius3;
        this.ring4Radius = this.baseRadius4;
        this.ring1Alpha = 0;
        this.ring2Alpha = 0;
        this.ring3Alpha = 0;
        this.ring4Alpha = 0;
        this.ringColor = Color.parseColor("#FFFFFF");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the STROKE style with a 1 dp width draws outlines
        // rather than filled discs.
        this.mCirclePaint = new Paint(1);
        this.mCirclePaint.setColor(this.ringColor);
        this.mCirclePaint.setStyle(Paint.Style.STROKE);
        this.mCirclePaint.setStrokeWidth((float) ScreenUtils.dpToPx(1.0F));
    }
}
