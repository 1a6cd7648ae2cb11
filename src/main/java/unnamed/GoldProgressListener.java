/*
 * When the gold progress circle ends, hides it and plays the activity's animated image with a loop
 * count of one, registering an AnimatedImageCallback built around this listener as its finish
 * listener; progress changes are ignored.
 */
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
		ViewUtilsKt.setInvisible(MatchActivity.access$getMGoldProgressView$p(activity));
		MatchActivity.access$getMWebpAnimatedImageView$p(activity).setImageResource(2131231254);
		MatchActivity.access$getMWebpAnimatedImageView$p(activity).setLoopCount(1);
		MatchActivity.access$getMWebpAnimatedImageView$p(activity).setOnFinishedListener(new AnimatedImageCallback(this));
	}

	@Override
	public void onProgressChanged(float progress, float maxProgress) {
	}
}
