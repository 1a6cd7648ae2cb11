/*
 * Works on UserListViewModel's say-hi LiveData through its static accessPostLoading; the
 * Disposable handed over on subscription is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

/**
 * Posts the loading state when the request starts.
 */
public final class SendLoadingConsumer<T> implements Consumer<Disposable> {
    public final UserListViewModel viewModel;

    public SendLoadingConsumer(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserListViewModel.accessPostLoading(this.viewModel, this.viewModel.getSayHiLiveData());
    }
}
