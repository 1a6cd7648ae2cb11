/*
 * RxJava consumer that receives a Disposable, ignores it, and calls
 * HomeListViewModel.access$postEmpty with the view model and its user list config live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ViewModelRefreshConsumer3<T> implements Consumer<Disposable> {

    public final HomeListViewModel viewModel;

    public ViewModelRefreshConsumer3(HomeListViewModel homeListViewModel) {
        this.viewModel = homeListViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        HomeListViewModel.access$postEmpty(this.viewModel, this.viewModel.getUserListConfigLiveData());
    }
}
