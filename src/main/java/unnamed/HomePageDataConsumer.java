/*
 * Consumer that pushes each ActionResponse into the view model's delete-video LiveData.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class HomePageDataConsumer<T> implements Consumer<ActionResponse> {
    public final UserHomePageViewModel viewModel;

    public HomePageDataConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        // The value goes through the view model's static setLiveValue helper, not straight into
        // the LiveData.
        UserHomePageViewModel.setLiveValue(
                this.viewModel, this.viewModel.getDelVideoLiveData(), it);
    }
}
