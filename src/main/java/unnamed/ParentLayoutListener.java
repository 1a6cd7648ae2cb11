/*
 * Re-checks the keyboard state on each global layout pass of a popup.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class ParentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final KeyboardPopupWindow popup;

  public ParentLayoutListener(KeyboardPopupWindow popup) {
    this.popup = popup;
  }

  @Override
  public void onGlobalLayout() {
    // The check is skipped while the popup has no content view.
    if (KeyboardPopupWindow.getContentView(popup) != null) {
      KeyboardPopupWindow.runCheckKeyboard(popup);
    }
  }
}
