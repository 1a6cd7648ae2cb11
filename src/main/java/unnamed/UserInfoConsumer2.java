/*
 * Receives a user info response and stores it in the view model's user info LiveData through
 * setLiveValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserInfoConsumer2<T> implements Consumer<UserInfoResponse> {

    public final UserHomePageViewModel viewModel;

    public UserInfoConsumer2(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(UserInfoResponse response2) {
        MutableLiveData<Resource2<UserInfoResponse>> data = viewModel.getUserInfoLiveData();
        // A null response fails this check before anything is stored.
        Intrinsics.checkNotNullExpressionValue(response2, "it");
        UserHomePageViewModel.setLiveValue(viewModel, data, response2);
    }
}
