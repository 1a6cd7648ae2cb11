/*
 * Host whose nested callback reports an item event type with its view.
 */
package unnamed;

import android.view.View;

public interface ViewEventHost {
    /**
     * 数据项相关事件
     */

    interface Callback2 {
        void onItemEvent(int eventType, ViewEventHost viewEventHost, View view);
    }
}
