/*
 * Error callback that logs the code and message, then calls VideoChatPresenter.handleError with
 * the held presenter.
 */
package unnamed;

public class PresenterErrorCallback extends ErrorCallback {

    public final VideoChatPresenter presenter;

    public PresenterErrorCallback(VideoChatPresenter videoChatPresenter) {
        presenter = videoChatPresenter;
    }

    @Override
    public void onError(int i, String s) {
        Logger.e("code = " + i + ", msg = " + s);
        VideoChatPresenter.handleError(presenter);
    }
}
