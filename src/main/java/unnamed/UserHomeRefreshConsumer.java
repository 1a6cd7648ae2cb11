/*
 * Consumer that ignores the Disposable it receives and tells the user home view model to set its
 * user info live data to empty.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserHomeRefreshConsumer<T> implements Consumer<Disposable> {
	public final UserHomePageViewModel viewModel;

	public UserHomeRefreshConsumer(UserHomePageViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Disposable disposable) {
		UserHomePageViewModel.setLiveEmpty(this.viewModel, this.viewModel.getUserInfoLiveData());
	}
}
