/*
 * Reacts to IM error codes by posting an EmptyPlaceholder event on the default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class KickOutListener implements ErrorCodeListener {
    public final ImManager imManager;

    public KickOutListener(ImManager manager) {
        imManager = manager;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // The token and kick-out codes post the same event. Any other code is ignored.
        if (errorCode.getValue() == ErrorCode.TOKEN_INCORRECT.getValue()) {
            EventBus.getDefault().post(new EmptyPlaceholder());
        } else if (errorCode.getValue() == ErrorCode.KICK_OUT.getValue()) {
            EventBus.getDefault().post(new EmptyPlaceholder());
        }
    }
}
