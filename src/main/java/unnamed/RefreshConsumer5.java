/*
 * Consumer of a Disposable that ignores its argument and calls HomeListViewModel.access$postEmpty
 * with the held view model and the result of its getBannerLiveData(), each time accept runs.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class RefreshConsumer5<T> implements Consumer<Disposable> {

    public final HomeListViewModel viewModel;

    public RefreshConsumer5(HomeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable subscription) {
        HomeListViewModel model = this.viewModel;
        HomeListViewModel.access$postEmpty(model, model.getBannerLiveData());
    }
}
