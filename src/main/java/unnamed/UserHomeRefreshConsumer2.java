/*
 * On subscription, calls setLiveEmpty on the user home view model's cancel-follow holder; the
 * Disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserHomeRefreshConsumer2<T> implements Consumer<Disposable> {
    public final UserHomePageViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        UserHomePageViewModel userHomePageViewModel = this.viewModel;
        UserHomePageViewModel.setLiveEmpty(userHomePageViewModel, userHomePageViewModel.getCancelFollowLiveData());
    }

    public UserHomeRefreshConsumer2(UserHomePageViewModel userHomePageViewModel) {
        this.viewModel = userHomePageViewModel;
    }
}
