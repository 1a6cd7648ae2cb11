/*
 * Consumer that ignores the Long it receives and dismisses the stored popup window.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissConsumer<T> implements Consumer<Long> {
    public final PopupWindow fromMe;

    @Override
    public final void accept(Long it) {
        this.fromMe.dismiss();
    }

    public DismissConsumer(PopupWindow window) {
        this.fromMe = window;
    }
}
