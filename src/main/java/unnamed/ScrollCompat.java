/*
 * Sets a view's vertical scroll. When ViewScrollImpl.USE_IMPL is set it goes through
 * ViewScrollImpl; otherwise it calls View.setScrollY through the private BaseScrollImpl.
 */
package unnamed;

import android.view.View;

public final class ScrollCompat {
    public static void setScrollY2(View view, int value) {
        if (ViewScrollImpl.USE_IMPL) {
            ViewScrollImpl.getScrollImpl(view).setScrollY(value);
        } else {
            BaseScrollImpl.setScrollY2(view, value);
        }
    }

    private static final class BaseScrollImpl {
        public static void setScrollY2(View view, int value) {
            view.setScrollY(value);
        }
    }
}
