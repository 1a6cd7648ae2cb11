package unnamed;

import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * The server has taken the uploaded video: posts it as done, under the id the upload had.
 */
public final class UploadVideoConsumer<T> implements Consumer<ActionResponse> {
    public final UserHomePageViewModel viewModel;
    public final int id;

    public UploadVideoConsumer(UserHomePageViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final void accept(ActionResponse response) {
        UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.id, UploadVideoResponse.STATUS_SUCCESS));
    }
}
