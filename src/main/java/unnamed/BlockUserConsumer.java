/*
 * Consumer that ignores the action response and publishes a BlockResultResponse carrying the
 * stored reason code into the view model's block LiveData through
 * UserHomePageViewModel.setLiveValue.
 */
package unnamed;

import com.obnotro.pure.model.BlockResultResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class BlockUserConsumer<T> implements Consumer<ActionResponse> {

    public final UserHomePageViewModel viewModel;
    public final int reasonCode;

    @Override
    public final void accept(ActionResponse response) {
        UserHomePageViewModel.setLiveValue(viewModel, viewModel.getBlockLiveData(), new BlockResultResponse(reasonCode));
    }

    public BlockUserConsumer(UserHomePageViewModel userHomePageViewModel, int i) {
        this.viewModel = userHomePageViewModel;
        this.reasonCode = i;
    }

}
