/*
 * Consumer that dismisses the held PopupWindow whenever it receives a Long, ignoring the value.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismisser<T> implements Consumer<Long> {
    public final PopupWindow popupWindow;

    @Override
    public final void accept(Long value) {
        popupWindow.dismiss();
    }

    public PopupDismisser(PopupWindow window) {
        this.popupWindow = window;
    }
}
