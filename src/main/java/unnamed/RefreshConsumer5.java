package unnamed;

/**
 * On subscription, gives the view model and its banner LiveData to
 * HomeListViewModel.postLiveDataValue.
 */
public final class RefreshConsumer5<T> implements Consumer<Subscription> {

    public final HomeListViewModel viewModel;

    public RefreshConsumer5(HomeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Subscription subscription) {
        HomeListViewModel model = this.viewModel;
        HomeListViewModel.postLiveDataValue(model, model.getBannerLiveData());
    }
}
