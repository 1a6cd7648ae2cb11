package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

/**
 * Posts the loading state when a first page is requested; a next page loads behind the list.
 */
public final class UserListLoadingConsumer<T> implements Consumer<Disposable> {
    public final UserListViewModel viewModel;
    public final boolean isRefresh;

    public UserListLoadingConsumer(UserListViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(Disposable disposable) {
        if (this.isRefresh) {
            UserListViewModel.accessPostLoading(this.viewModel, this.viewModel.getLiveData());
        }
    }
}
