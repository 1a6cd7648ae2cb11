/*
 * Click handler for the video play activity that marks the current video response as followed,
 * asks the view model to follow it by its aid, and records a video_play_follow analytics event. It
 * returns early when the activity has no response, or when the value counts as empty under the
 * String, Collection and Map checks.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

import java.util.Collection;
import java.util.Map;

public final class FollowClickListener2 extends Lambda implements Function1 {
  public final VideoPlayActivity this$0;

  public FollowClickListener2(VideoPlayActivity videoPlayActivity) {
    super(1);
    this.this$0 = videoPlayActivity;
  }

  public final void invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    VideoResponse follower = VideoPlayActivity.getVideoResponse(this.this$0);
    if (follower == null) {
      return;
    }
    boolean empty = true;
    if ((Object) follower instanceof String) {
      if (((CharSequence) follower).length() != 0) {
        empty = false;
      }
    } else if (follower instanceof Collection) {
      empty = ((Collection) follower).isEmpty();
    } else if (follower instanceof Map) {
      empty = ((Map) follower).isEmpty();
    } else {
      empty = false;
    }
    if (empty) {
      return;
    }
    // Set on the activity's own response object, before the view model is asked to follow.
    follower.isFollowed = true;
    VideoPlayViewModel viewModel = VideoPlayActivity.getViewModel(this.this$0);
    String aid = follower.aid;
    Intrinsics.checkNotNullExpressionValue(aid, "it.aid");
    viewModel.follow(aid);
    Analytics.getInstance().trackEvent("video_play_follow");
  }

  @Override
  public Object invoke(Object o) {
    invoke((View) o);
    return Unit.INSTANCE;
  }
}
