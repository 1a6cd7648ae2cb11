/*
 * Runs after layout, because before that the content's width and height read as 0.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** Posted once the popup's content is laid out: the popup takes the content's real size. */
public final class PopupLayoutFixer implements Runnable {
    public final PopupWindow popup;
    public final View contentView;
    public final View anchor;

    public PopupLayoutFixer(PopupWindow popup, View contentView, View anchor) {
        this.popup = popup;
        this.contentView = contentView;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        // If the popup was dismissed before this ran, nothing happens.
        if (popup.isShowing()) {
            // The window takes the laid-out size: content laid out at 300 by 120 px resizes it to
            // 300 by 120.
            popup.update(contentView.getWidth(), contentView.getHeight());
        }
    }
}
