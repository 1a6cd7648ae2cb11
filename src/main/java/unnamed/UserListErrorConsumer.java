/*
 * Error consumer of the wait screen's user-list request: every Throwable, of any kind, ends in the
 * view's onNetworkError.
 */
package unnamed;

/**
 * A failed recommendation request of the wait screen: the screen closes as after a network error.
 */
public class UserListErrorConsumer implements Consumer<Throwable> {
    public final VideoCallPresenter presenter;

    public UserListErrorConsumer(VideoCallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().onNetworkError();
    }
}
