/*
 * Reports the wheel's result to its listener once a spin animation ends, using the index fixed at
 * construction. Nothing is reported if the wheel has no listener or no items.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obnotro.pure.widgets.wheel.WheelSurfPanView;

public class WheelAnimationEndListener extends AnimatorListenerAdapter {
    public final WheelSurfPanView wheelView;
    public final int index;

    public WheelAnimationEndListener(WheelSurfPanView wheelView, int i) {
        this.wheelView = wheelView;
        this.index = i;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (WheelSurfPanView.getListener(wheelView) != null
                && WheelSurfPanView.getItems(wheelView) != null) {
            if (WheelSurfPanView.getMode(wheelView) == 1) {
                // Mode 1 maps the index to an item as (count - index + 1) % count, then trims it
                // and strips its spaces; with 6 items, index 2 gives 5 and index 1 wraps to 0.
                String itemText = WheelSurfPanView.getItems(wheelView)[(WheelSurfPanView.getItemCount(wheelView) - index + 1) % WheelSurfPanView.getItemCount(wheelView)].trim().replaceAll(" ", "");
                WheelSurfPanView.getListener(wheelView).onLuckyWheelResult(index, itemText);
            } else {
                // Every other mode reports the index with empty text.
                WheelSurfPanView.getListener(wheelView).onLuckyWheelResult(index, "");
            }
        }
    }
}
