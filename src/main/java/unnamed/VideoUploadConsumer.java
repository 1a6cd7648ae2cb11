/*
 * On each action response, posts an upload status object built from the stored video type and the
 * code 3 to the view model's upload-video live data. The contents of the response are not read.
 */
package unnamed;

import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class VideoUploadConsumer<T> implements Consumer<ActionResponse> {

    public final UserHomePageViewModel viewModel;
    public final int videoType;

    public VideoUploadConsumer(UserHomePageViewModel viewModel, int videoType) {
        this.viewModel = viewModel;
        this.videoType = videoType;
    }

    @Override
    public final void accept(ActionResponse resp) {
        UserHomePageViewModel.setLiveValue(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(videoType, 3));
    }
}
