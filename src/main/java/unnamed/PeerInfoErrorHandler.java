/*
 * Callback that holds the presenter whose teardown it triggers.
 */
package unnamed;

/**
 * The call's rating options (by call id) could not be loaded: no rating is asked, and the
 * presenter's teardown that waited for them runs.
 */
public class PeerInfoErrorHandler extends ErrorCallback {
    public final VideoChatPresenter presenter;

    public PeerInfoErrorHandler(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        // The code and message are ignored, so every failure ends in the same destroyPresenter
        // call.
        VideoChatPresenter.destroyPresenter(presenter);
    }
}
