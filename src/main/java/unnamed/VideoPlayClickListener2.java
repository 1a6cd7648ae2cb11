/*
 * Click callback that logs a watch_video_free event on every click, then plays the video for
 * premium users and shows the private-video limit dialog to everyone else.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;

public final class VideoPlayClickListener2 extends Lambda implements Function1 {
	public final VideoPlayActivity activity;

	@Override
	public Object invoke(Object o) {
		// Casts to View and calls the typed overload, which rejects a null view.
		this.invoke((View)o);
		return VoidResult.INSTANCE;
	}

	public VideoPlayClickListener2(VideoPlayActivity videoPlayActivity) {
		super(1);
		this.activity = videoPlayActivity;
	}

	public final void invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		Analytics.getInstance().trackEvent("watch_video_free");
		if (UserInfo.INSTANCE.isPremium()) {
			VideoPlayActivity.playVideo(this.activity);
		} else {
			DialogHelper.showPrivateVideoLimitDialog(this.activity);
		}
	}
}
