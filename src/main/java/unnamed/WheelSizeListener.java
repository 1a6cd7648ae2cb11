/*
 * Resizes the wheel's surface view once, after its first layout, to a quarter of the given size
 * while keeping the measured aspect ratio.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.obnotro.pure.widgets.wheel.WheelSurfView;

public class WheelSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WheelSurfView wheelView;
    public final int size;

    public WheelSizeListener(WheelSurfView wheelView, int size) {
        this.wheelView = wheelView;
        this.size = size;
    }

    @TargetApi(19)
    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run a single time; otherwise setLayoutParams below
        // would trigger another layout pass and call it again.
        WheelSurfView.getSurfView(wheelView).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        float w = WheelSurfView.getSurfView(wheelView).getMeasuredWidth();
        float h = WheelSurfView.getSurfView(wheelView).getMeasuredHeight();
        int parentWidth = size;
        ViewGroup.LayoutParams params = WheelSurfView.getSurfView(wheelView).getLayoutParams();
        int realWidth = (int) ((float) parentWidth * 0.25);
        // Example: size 1000 with a measured 400 by 300 view gives width 250 and height 1000 *
        // 0.25 * 300 / 400 = 187.5, which is truncated to 187.
        int realHeight = (int) ((float) parentWidth * 0.25 * h / w);
        params.width = realWidth;
        params.height = realHeight;
        WheelSurfView.getSurfView(wheelView).setLayoutParams(params);
    }
}
