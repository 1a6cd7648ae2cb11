package unnamed;

public final class RefreshConsumer<T> implements Consumer<Disposable> {

    public final WalletViewModel viewModel;

    public RefreshConsumer(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Runs on subscription, so the loading state is shown before the request begins.
        WalletViewModel.showLoading(viewModel, viewModel.getLoadingState());
    }
}
