/*
 * A Consumer of the Disposable given at subscription. The disposable is not kept; the call only
 * posts a loading state into the view model's LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Posts the search's loading state when a search starts.
 */
public final class LiveDataRefresher<T> implements Consumer<Disposable> {
    public final UserSearchViewModel viewModel;

    public LiveDataRefresher(UserSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserSearchViewModel.postLoading(this.viewModel, this.viewModel.getLiveData());
    }
}
