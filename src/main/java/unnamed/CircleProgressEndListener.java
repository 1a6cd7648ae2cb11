/*
 * A cancel sets cancelled, and because an Animator still calls onAnimationEnd after
 * onAnimationCancel, the end check then skips onEnd. Once set, cancelled stays true for this
 * listener, so reusing it for a restarted animation never reports an end. onEnd also needs a
 * non-null onChangeListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnotro.pure.widgets.CircleProgressView;

/**
 * Tells the CircleProgressView's change listener when its progress animation has run to the end;
 * a cancelled one (cancelAnimation, as a closing screen does) has not.
 */
public class CircleProgressEndListener extends AnimatorListenerAdapter {
    public final CircleProgressView progressView;
    public boolean cancelled;

    public CircleProgressEndListener(CircleProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && progressView.onChangeListener != null) {
            progressView.onChangeListener.onEnd();
        }
    }
}
