package unnamed;

import com.obnotro.pure.mvvm.main.discover.UserListViewModel;

/**
 * On subscription, gives the view model and its getLiveData result to
 * UserListViewModel.postLiveDataValue.
 */
public final class LiveDataObserver8<T> implements Consumer<Subscription> {

    public final UserListViewModel viewModel;

    public LiveDataObserver8(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Subscription subscription) {
        UserListViewModel model = this.viewModel;
        UserListViewModel.postLiveDataValue(model, model.getLiveData());
    }
}
