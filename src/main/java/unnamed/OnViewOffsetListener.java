package unnamed;

import android.view.View;

/**
 * Callback for changes of a view's offsets.
 */
public interface OnViewOffsetListener {
    /**
     * @param view the view whose offsets changed
     * @param hOffset horizontal offset
     * @param vOffset vertical offset
     */
    void onViewOffset(View view, float hOffset, float vOffset);
}
