/*
 * RxJava success callback of the video page's follow request: it posts the ActionResponse to
 * getFollowLiveData through the view model's static access$postSuccess, so that LiveData's
 * observers receive it.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

/**
 * Posts the answer to the follow request as a success.
 */
public final class FollowConsumer implements Consumer<ActionResponse> {
    public final VideoPlayViewModel viewModel;

    public FollowConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse response) {
        VideoPlayViewModel.access$postSuccess(this.viewModel, this.viewModel.getFollowLiveData(), response);
    }
}
