/*
 * Callback that requires a non-null ActionResponse and then notifies the video play activity; the
 * response itself is not passed on.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.mvvm.home.VideoPlayActivity;

public final class VideoPlayEventHandler extends Lambda implements Function1 {
  public final VideoPlayActivity this$0;

  public VideoPlayEventHandler(VideoPlayActivity videoPlayActivity) {
    super(1);
    this.this$0 = videoPlayActivity;
  }

  public final void onEvent(ActionResponse actionResponse) {
    Intrinsics.checkNotNullParameter(actionResponse, "it");
    VideoPlayActivity.onActionResponse(this.this$0);
  }

  @Override
  public Object invoke(Object o) {
    onEvent((ActionResponse) o);
    return Unit.INSTANCE;
  }
}
