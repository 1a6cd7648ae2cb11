package unnamed;

public final class LiveDataConsumer4<T> implements Consumer<Disposable> {

    @Override
    public final void accept(Disposable it) {
        OfficialListViewModel viewModel = this.viewModel;
        OfficialListViewModel.initLiveData(viewModel, viewModel.getLiveData());
    }

    public LiveDataConsumer4(OfficialListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final OfficialListViewModel viewModel;
}
