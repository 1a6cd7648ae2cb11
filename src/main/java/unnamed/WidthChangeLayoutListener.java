package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs the block whenever the view is laid out with a new non-zero width, and unregisters
 * itself once a layout pass keeps the same width.
 */
public final class WidthChangeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final Function1 block;

  public Integer cachedWidth;

  public WidthChangeLayoutListener(View view, Function1 block) {
    this.view = view;
    this.block = block;
  }

  @Override
  public void onGlobalLayout() {
    // A layout pass at the cached width unregisters the listener. Passes with zero width or height
    // are ignored and cache nothing.
    if (cachedWidth != null && cachedWidth.intValue() == this.view.getMeasuredWidth()) {
      this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } else if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0 && (cachedWidth == null || cachedWidth.intValue() != this.view.getMeasuredWidth())) {
      cachedWidth = this.view.getMeasuredWidth();
      this.block.invoke(this.view);
    }
  }
}
