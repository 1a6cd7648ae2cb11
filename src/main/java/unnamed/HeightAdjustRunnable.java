/*
 * Posted work that enlarges a view's height and its top padding by the same amount, delta minus
 * bottomCut, so the content moves down while the space left for it keeps its size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HeightAdjustRunnable implements Runnable {

    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public final int delta;
    public final Integer bottomCut;

    public HeightAdjustRunnable(ViewGroup.LayoutParams layoutParams, View view, int delta, Integer bottomCut) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.delta = delta;
        this.bottomCut = bottomCut;

    }

    @Override
    public void run() {
        // Starts from the current laid-out height, so it must run after layout; for example,
        // height 100, delta 40 and bottomCut 10 give 130.
        layoutParams.height = view.getHeight() + delta - bottomCut;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + delta - bottomCut, view.getPaddingRight(), view.getPaddingBottom());
        view.setLayoutParams(layoutParams);
    }
}
