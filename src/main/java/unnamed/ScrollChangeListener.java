/*
 * Scroll listener that keeps a ToolTipPopup's arrow aimed at its anchor, switching between bottom
 * and top arrow as the popup window lands above or below the anchor after a scroll.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ToolTipPopup popup;

    public ScrollChangeListener(ToolTipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollChanged() {
        // Does nothing once the anchor reference has been cleared or the window is absent or
        // hidden.
        if (ToolTipPopup.getAnchorViewRef(this.popup).get() != null && ToolTipPopup.getPopupWindow(this.popup) != null && ToolTipPopup.getPopupWindow(this.popup).isShowing()) {
            // Point the arrow toward the anchor depending on where the popup sits
            if (ToolTipPopup.getPopupWindow(this.popup).isAboveAnchor()) {
                ToolTipPopup.getPopupContentView(this.popup).showBottomArrow();
            } else {
                ToolTipPopup.getPopupContentView(this.popup).showTopArrow();
            }
        }
    }
}
