/*
 * Consumer of a subscription's Disposable that, on each call, passes the view model's delete-video
 * live data to UserHomePageViewModel.setLiveEmpty.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserHomePageObserver<T> implements Consumer<Disposable> {
    public UserHomePageObserver(UserHomePageViewModel userVideoListAndBlockVM) {
        viewModel = userVideoListAndBlockVM;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserHomePageViewModel.setLiveEmpty(viewModel, viewModel.getDelVideoLiveData());
    }

    public final UserHomePageViewModel viewModel;
}
