/*
 * Listens for progress and moves the splash screen on only when progress reports 0; completion is
 * ignored.
 */
package unnamed;

import com.obnotro.pure.mvvm.splash.SplashActivity;

public final class SplashCallback implements StateListener {
	public final SplashActivity activity;

	public SplashCallback(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public void onProgress(int progress) {
		if (progress == 0) {
			SplashActivity.navigateToNext(activity);
		}
	}

	@Override
	public void onComplete() {
	}
}
