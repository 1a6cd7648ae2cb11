/*
 * Reports a failed start of a call to the presenter's view, telling an error answered by the
 * server apart from any other failure.
 */
package unnamed;

import com.obnotro.pure.http.exception.ApiException;

/**
 * A failed call start: the server's code and message go to the view with the call type; a
 * failure without a server answer is a network error.
 */
public class SendMessageErrorConsumer implements Consumer<Throwable> {
    public final VideoCallPresenter presenter;
    public final int type;

    public SendMessageErrorConsumer(VideoCallPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        // Only an ApiException carries a server code; every other throwable, whatever its cause,
        // is shown as a network error and without the call type.
        if (throwable instanceof ApiException) {
            presenter.getView().onStartFailed(((ApiException) throwable).getCode(), throwable.getMessage(), type);
        } else {
            presenter.getView().onNetworkError();
        }
    }
}
