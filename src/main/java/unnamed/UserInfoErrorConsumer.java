package unnamed;

/**
 * A failed user-info request of the wait screen: the message goes to the view.
 */
public class UserInfoErrorConsumer implements Consumer<Throwable> {
    public final VideoCallPresenter presenter;

    public UserInfoErrorConsumer(VideoCallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().onError(throwable.getMessage());
    }
}
