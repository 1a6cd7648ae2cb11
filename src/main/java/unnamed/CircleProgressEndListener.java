package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnotro.pure.widgets.CircleProgressView;

/**
 * Tells the CircleProgressView's change listener when its progress animation has run to the end.
 */
public class CircleProgressEndListener extends AnimatorListenerAdapter {
    public final CircleProgressView progressView;

    public CircleProgressEndListener(CircleProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (progressView.onChangeListener != null) {
            progressView.onChangeListener.onEnd();
        }
    }
}
