/*
 * Animates one character by shifting its baseline. The first measure or draw pass starts an
 * endless animator. Each frame stores the new shift and invalidates the TextView, and the next
 * draw applies it. clear stops the animator and drops the shift.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * One jumping dot of ConnectStatusHelper's "..." : it lifts its character and lets it fall back,
 * over and over, delayed by its place in the row.
 */
public final class EllipsisSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Held weakly so that a running animator does not keep the TextView alive; once the view is
     * gone, the span clears itself.
     */
    public final WeakReference<TextView> textView;
    public final int delay;
    public final int loopDuration;
    public final float animatedRange;
    public int shift;
    public ValueAnimator animator;

    public EllipsisSpan(TextView textView, int loopDuration, int position, int waveCharOffset, float animatedRange) {
        this.textView = new WeakReference<>(textView);
        // For example, an offset of 100 at position 2 starts this dot 200 ms late; the start delay
        // applies only to the first run, so the dots stay staggered across repeats.
        this.delay = waveCharOffset * position;
        this.loopDuration = loopDuration;
        this.animatedRange = animatedRange;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        start(tp);
        tp.baselineShift = shift;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        start(tp);
        tp.baselineShift = shift;
    }

    public void start(TextPaint tp) {
        if (animator != null) {
            return;
        }
        // ascent is negative, so the peak shift is negative and lifts the character; an ascent of
        // -40 gives a peak of -20.
        int height = (int) (tp.ascent() / 2);
        animator = ValueAnimator.ofInt(0, height, 0);
        // For example, a loopDuration of 1000 ms times 0.5 gives a 500 ms rise and fall.
        animator.setDuration((long) (loopDuration * animatedRange));
        animator.setStartDelay(delay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TextView view = textView.get();
        if (view == null) {
            clear();
            return;
        }
        shift = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }

    public void clear() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        shift = 0;
    }
}
