/*
 * Error callback for the unfollow request: it ignores the code, puts the call screen back in its
 * followed state through onFollowSuccess and shows the server's message as a toast.
 */
package unnamed;

/**
 * Unfollowing the peer failed: the call screen shows the follow toggle checked again and the
 * message.
 */
public class UnfollowErrorHandler extends ErrorCallback {
    public final VideoChatPresenter presenter;

    public UnfollowErrorHandler(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.getView().onFollowSuccess();
        ToastUtil.showToast(message);
    }
}
