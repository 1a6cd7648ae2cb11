/*
 * A callback interface with three events. Implementers receive the go button's ImageView, each
 * ValueAnimator frame, and the result index together with its text.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Told about the lucky wheel (WheelSurfView): its go button is tapped, a frame of the spin, the
 * sector it stopped on with that sector's text.
 */
public interface LuckyWheelListener {
    void onAnimationUpdate(ValueAnimator valueAnimator);

    void onGoClicked(ImageView goImg);

    void onLuckyWheelResult(int result, String des);
}
