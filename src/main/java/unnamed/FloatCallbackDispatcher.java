/*
 * Relays a floating-window permission result to every callback waiting in
 * FloatActivity.lIIlIIlIlIIlI, then empties that collection so later results do not reach those
 * callbacks.
 */
package unnamed;

import com.yhao.floatwindow.FloatActivity;

import java.util.Iterator;

public final class FloatCallbackDispatcher implements FloatPermissionCallback {
    @Override
    public void onFailure() {
        for (Iterator iterator = FloatActivity.lIIlIIlIlIIlI.iterator(); iterator.hasNext();) {
            FloatPermissionCallback callback = (FloatPermissionCallback) iterator.next();
            callback.onFailure();
        }
        // The clear runs only after the loop ends, so if a callback throws, later callbacks are
        // skipped and the collection keeps them all.
        FloatActivity.lIIlIIlIlIIlI.clear();
    }

    @Override
    public void onSuccess() {
        for (Iterator iterator = FloatActivity.lIIlIIlIlIIlI.iterator(); iterator.hasNext();) {
            FloatPermissionCallback callback = (FloatPermissionCallback) iterator.next();
            callback.onSuccess();
        }
        FloatActivity.lIIlIIlIlIIlI.clear();
    }
}
