/*
 * One-argument Kotlin lambda bound to one VideoPlayActivity. invoke casts its argument to
 * VideoResponse, passes the activity and the response to VideoPlayActivity.handleVideo, and
 * returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import kotlin.jvm.internal.Lambda;

public final class VideoLoadedHandler extends Lambda implements Function1 {

	public final VideoPlayActivity activity;

	public VideoLoadedHandler(VideoPlayActivity activity) {
		super(1);
		this.activity = activity;
	}

	public final void handleVideo(VideoResponse it) {
		Intrinsics.checkNotNullParameter(it, "it");
		VideoPlayActivity.handleVideo(activity, it);
	}

	@Override
	public Object invoke(Object video) {
		this.handleVideo((VideoResponse) video);
		return VoidResult.INSTANCE;
	}
}
