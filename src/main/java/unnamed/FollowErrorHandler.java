/*
 * ErrorCallback for the call screen's follow request: it reaches the screen through
 * presenter.getView(), resets its follow toggle, then shows the server message as a toast.
 */
package unnamed;

/**
 * Following the peer failed: the call screen shows the follow toggle unchecked again and the
 * message.
 */
public class FollowErrorHandler extends ErrorCallback {
    public final VideoChatPresenter presenter;

    public FollowErrorHandler(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.getView().resetFollowState();
        ToastUtil.showToast(message);
    }
}
