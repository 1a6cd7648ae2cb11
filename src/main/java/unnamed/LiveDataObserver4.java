package unnamed;

public final class LiveDataObserver4<T> implements ItemConsumer<LoadResult> {
    public final ListViewModel viewModel;

    public LiveDataObserver4(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(LoadResult result) {
        // The result is ignored, and any result triggers a refresh.
        ListViewModel.refresh(viewModel, viewModel.getLiveData());
    }
}
