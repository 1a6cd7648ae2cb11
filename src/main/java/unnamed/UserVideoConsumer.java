/*
 * Consumer that posts each received page of user videos into the view model's user video list live
 * data through setLiveValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserVideoConsumer<T> implements Consumer<PageResult<UserVideoResponse>>
{
	public final UserHomePageViewModel viewModel;

	public UserVideoConsumer(UserHomePageViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(PageResult<UserVideoResponse> it) {
		MutableLiveData<Resource2<PageResult<UserVideoResponse>>> liveData = this.viewModel.getUserVideoListLiveData();
		// The page is only null-checked, then handed on unchanged.
		Intrinsics.checkNotNullExpressionValue(it, "it");
		UserHomePageViewModel.setLiveValue(
			this.viewModel, 
			liveData, 
			it
		);
	}
}
