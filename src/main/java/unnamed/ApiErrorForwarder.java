/*
 * Error callback that passes only the message string to the presenter's view and ignores the
 * numeric error code.
 */
package unnamed;

public class ApiErrorForwarder extends ErrorCallback {
    public final VideoCallPresenter presenter;

    public ApiErrorForwarder(final VideoCallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(final int i, final String s) {
        presenter.getView().onError(s);
    }
}
