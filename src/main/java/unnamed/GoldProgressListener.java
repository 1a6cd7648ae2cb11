package unnamed;

import com.obnotro.pure.mvvm.match.MatchActivity;
import com.obnotro.pure.widgets.CircleProgressView;

public final class GoldProgressListener implements CircleProgressView.ProgressListener {
	public final MatchActivity activity;

	public GoldProgressListener(MatchActivity matchActivity) {
		this.activity = matchActivity;
	}

	@Override
	public void onEnd() {
		// At the end, the progress view is hidden and the animated image plays once;
		// AnimatedImageCallback handles its finish.
		ViewExtensions.setInvisible(MatchActivity.getGoldProgressView(activity));
		MatchActivity.getWebpAnimatedView(activity).setImageResource(2131231254);
		MatchActivity.getWebpAnimatedView(activity).setLoopCount(1);
		MatchActivity.getWebpAnimatedView(activity).setOnFinishedListener(new AnimatedImageCallback(this));
	}

	/**
	 * Intermediate progress is ignored.
	 */
	@Override
	public void onProgressChanged(float progress, float maxProgress) {
	}
}
