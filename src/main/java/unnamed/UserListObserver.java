/*
 * When a subscription starts, receives its Disposable and has the UserListViewModel post loading
 * through its live data; the disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

public final class UserListObserver<T> implements Consumer<Disposable> {
    public final UserListViewModel viewModel;

    public UserListObserver(UserListViewModel userListViewModel) {
        this.viewModel = userListViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserListViewModel.accessPostLoading(this.viewModel, this.viewModel.getLiveData());
    }
}
