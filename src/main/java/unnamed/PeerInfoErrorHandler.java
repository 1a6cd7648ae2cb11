package unnamed;

/**
 * The peer's profile (by call id) could not be loaded: the call screen is told.
 */
public class PeerInfoErrorHandler extends ErrorCallback {
    public final VideoChatPresenter presenter;

    public PeerInfoErrorHandler(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.getView().onUserInfoFailed();
    }
}
