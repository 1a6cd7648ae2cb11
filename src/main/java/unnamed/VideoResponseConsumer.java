/*
 * Receives a video response and posts it as a success to the video-info live data of the play view
 * model that the constructor stores.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoResponseConsumer<T>
  implements Consumer<VideoResponse>
{
  public final VideoPlayViewModel videoPlayViewModel;

  @Override
  public final void accept(VideoResponse it)
  {
    VideoPlayViewModel viewModel = videoPlayViewModel;
    MutableLiveData<Resource2<VideoResponse>> liveData = viewModel.getVideoInfoLiveData();
    // Throws with the label "it" when the response is null, so no null value reaches the live
    // data.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    VideoPlayViewModel.access$postSuccess(viewModel, liveData, it);
  }

  public VideoResponseConsumer(VideoPlayViewModel videoPlayViewModel)
  {
    this.videoPlayViewModel = videoPlayViewModel;
  }
}
