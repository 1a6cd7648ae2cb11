package unnamed;

public final class LiveDataRefreshConsumer2<T> implements Consumer<Subscription> {
    public final StatementViewModel viewModel;
    public final boolean refresh;

    public LiveDataRefreshConsumer2(StatementViewModel statementViewModel, boolean refresh) {
        this.viewModel = statementViewModel;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Subscription subscription) {
        if (this.refresh) {
            StatementViewModel.postLiveDataValue(this.viewModel, this.viewModel.getLiveData());
        }
    }
}
