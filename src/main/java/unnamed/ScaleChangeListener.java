/*
 * Tells the holder's listener that the photo changed each time the image view's scale changes;
 * changes to the center are ignored.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ScaleChangeListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final ChatGiftHolder holder;

    @Override
    public void onCenterChanged(PointF pointF, int i) {
    }

    public ScaleChangeListener(ChatGiftHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScaleChanged(float f, int i) {
        // The listener is read from the holder at each call rather than stored here.
        ChatGiftHolder.getListener(this.holder).onPhotoChanged();
    }
}
