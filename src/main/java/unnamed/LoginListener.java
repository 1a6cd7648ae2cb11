/*
 * An ErrorCodeListener that reacts to a single code by logging and calling ImManager.logout. The
 * stored context is not read here.
 */
package unnamed;

import android.content.Context;

/** Logs the chat client out when the server refuses its session, so it does not keep logging in with it. */
public final class LoginListener implements ErrorCodeListener {
    public final ImManager imManager;
    public final Context context;

    public LoginListener(ImManager imManager, Context context) {
        this.imManager = imManager;
        this.context = context;
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        // Every other error code passes through without effect.
        if (errorCode == ErrorCode.TOKEN_INCORRECT) {
            Logger.e("IM", "session refused");
            imManager.logout();
        }
    }
}
