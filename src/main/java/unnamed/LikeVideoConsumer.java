package unnamed;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

/**
 * Posts the answer to the like request as a success.
 */
public final class LikeVideoConsumer implements Consumer<ActionResponse> {
    public final VideoPlayViewModel viewModel;

    public LikeVideoConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse response) {
        VideoPlayViewModel.access$postSuccess(this.viewModel, this.viewModel.getLikeVideoLiveData(), response);
    }
}
