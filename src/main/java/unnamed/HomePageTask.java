/*
 * Callback that, once the home-page result arrives, shows the content view and then either shows
 * the online indicator with both its animations or hides it.
 */
package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.Arrays;

public final class HomePageTask extends CallbackBase {
	public final UserHomePageActivity activity;
	public final UserInfoResponse response;

	public HomePageTask(UserHomePageActivity activity, UserInfoResponse response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void onResult(String msg, Object... objects) {
		Intrinsics.checkNotNullParameter(objects, "objects");
		// Passes a copy of the varargs array to the base handler.
		super.onResult(msg, Arrays.copyOf(objects, objects.length));
		ViewUtilsKt.setVisible(UserHomePageActivity.getContentView(this.activity));
		// The indicator shows only if the current user is not female and status or virtual_online
		// is non-zero. For example, status 0 with virtual_online 1 shows it; both 0 hides it.
		if (!AppState.INSTANCE.isFemale() && (response.status != 0 || response.virtual_online != 0)) {
			ViewUtilsKt.setVisible(UserHomePageActivity.getOnlineView(this.activity));
			UserHomePageActivity.getOnlineAnimation(this.activity).startAnimation();
			UserHomePageActivity.getOnlineBackgroundAnimation(this.activity).startAnimation();
			return;
		}
		ViewUtilsKt.setGone(UserHomePageActivity.getOnlineView(this.activity));
	}
}
