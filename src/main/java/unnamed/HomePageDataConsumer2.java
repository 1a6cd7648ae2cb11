/*
 * Consumer that receives an ActionResponse and stores it in the view model's cancel-follow
 * LiveData. It checks the value with Intrinsics, then hands the model, that LiveData and the
 * response to UserHomePageViewModel.setLiveValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class HomePageDataConsumer2<T> implements Consumer<ActionResponse> {
    public final UserHomePageViewModel viewModel;

    public HomePageDataConsumer2(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        UserHomePageViewModel model = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> liveData = model.getCancelFollowLiveData();
        // The check runs before the value reaches the LiveData, with "it" as the name it reports.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        UserHomePageViewModel.setLiveValue(model, liveData, it);
    }
}
