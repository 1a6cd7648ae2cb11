package unnamed;

public final class ListRefreshObserver<T> implements Consumer<SubscribeHandle> {

    public final GooglePayViewModel viewModel;

    public ListRefreshObserver(GooglePayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(SubscribeHandle it) {
        // The handle itself is ignored; subscribing only triggers a contact-list post.
        GooglePayViewModel.postLiveData(viewModel,viewModel.getContactLiveData());
    }
}
