/*
 * Consumer of a Disposable that ignores the Disposable itself and calls
 * UserListViewModel.accessPostLoading with the held view model and the result of its
 * getLiveData(), each time accept runs.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

public final class LiveDataObserver8<T> implements Consumer<Disposable> {

    public final UserListViewModel viewModel;

    public LiveDataObserver8(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable subscription) {
        UserListViewModel model = this.viewModel;
        UserListViewModel.accessPostLoading(model, model.getLiveData());
    }
}
