/*
 * Each follow action response is written to the view model's follow live data through
 * UserHomePageViewModel.setLiveValue.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserHomePageConsumer<T> implements Consumer<ActionResponse> {
    @Override
    public final void accept(ActionResponse it) {
        UserHomePageViewModel model = this.viewModel;
        UserHomePageViewModel.setLiveValue(model, model.getFollowLiveData(), it);
    }

    public UserHomePageConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final UserHomePageViewModel viewModel;
}
