/*
 * Receives a HomePageGiftResponse and has the stored view model set it as the value of that view
 * model's gift list live data.
 */
package unnamed;

import com.obnotro.pure.model.response.HomePageGiftResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserHomePageGiftConsumer<T> implements Consumer<HomePageGiftResponse> {
    public final UserHomePageViewModel viewModel;

    public UserHomePageGiftConsumer(UserHomePageViewModel userHomePageViewModel) {
        this.viewModel = userHomePageViewModel;
    }

    @Override
    public final void accept(HomePageGiftResponse homePageGiftResponse) {
        // The response is passed through unchanged, so a null response is handed on as it is.
        UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getGiftListLiveData(), homePageGiftResponse);
    }
}
