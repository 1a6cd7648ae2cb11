/*
 * Error callback of the peer-profile request: it ignores the code and the message and only calls
 * the call screen's onUserInfoFailed.
 */
package unnamed;

/**
 * The peer's profile could not be loaded: the call screen is told.
 */
public class UserInfoErrorHandler extends ErrorCallback {
    public final VideoChatPresenter presenter;

    public UserInfoErrorHandler(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.getView().onUserInfoFailed();
    }
}
