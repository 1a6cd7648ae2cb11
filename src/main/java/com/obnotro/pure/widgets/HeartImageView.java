/*
 * Pulses a heart image: each pulse scales it to 120% about its centre while fading to 30% opacity
 * over 500 ms. startHeart sets running and posts heartRunnable after one second, and stopHeart
 * clears running and removes the pending post. The runnable and the animation listener are given
 * this view. The static shouldAnimate and updateFrame give outside callers the running flag and a
 * way to start a pulse.
 */
package com.obnotro.pure.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import unnamed.HeartAnimationListener;
import unnamed.HeartAnimationRunnable;

/**
 * Heart icon that pulses on a repeating schedule driven by HeartAnimationRunnable while running is set.
 */
@SuppressLint({"AppCompatCustomView"})
public class HeartImageView extends ImageView {
    public boolean running;

    public HeartImageView(Context context) {
        super(context);
    }

    public HeartImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // This field initialiser runs before each constructor body, so the runnable holds this view
    // from construction on.
    public Runnable heartRunnable = new HeartAnimationRunnable(this);

    public void startHeart() {
        running = true;
        postDelayed(heartRunnable, 1000);
    }

    public void stopHeart() {
        running = false;
        // Only the pending post is removed; a pulse already playing carries on to its end.
        removeCallbacks(heartRunnable);
    }

    public static boolean shouldAnimate(HeartImageView view) {
        return view.running;
    }

    public static void updateFrame(HeartImageView view) {
        view.animateHeart();
    }

    /** Schedules the next pulse once this one (500 ms out, 1000 ms back) has ended. */
    public void restartAnimation() {
        postDelayed(heartRunnable, 1500);
    }

    public final void animateHeart() {
        // Passing true makes the set's interpolator apply to both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        // Pivots at 0.5 relative to self, so the heart grows about its own centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        // fillAfter keeps the enlarged, faded state after the pulse ends, until the next animation
        // starts.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new HeartAnimationListener(this));
        this.startAnimation(animationSet);
    }
}
