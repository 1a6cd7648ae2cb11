/*
 * Dismisses the wrapped popup window whenever a Long arrives, ignoring the value.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissConsumer<T> implements Consumer<Long> {
    public final PopupWindow window;

    @Override
    public final void accept(Long l) {
        this.window.dismiss();
    }

    public PopupDismissConsumer(PopupWindow popupWindow) {
        this.window = popupWindow;
    }
}
