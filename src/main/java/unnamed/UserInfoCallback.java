/*
 * Logs through ScopedLogger and then updates the user home page: it shows the loading view and
 * decides whether the online-status view appears. Unless AppState reports female, a response with
 * status or virtual_online nonzero shows the status view and resets the video and photo list
 * helpers. Otherwise the status view is hidden.
 */
package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.Arrays;

public final class UserInfoCallback extends ScopedLogger {
    public final UserHomePageActivity activity;
    public final UserInfoResponse response;

    public UserInfoCallback(UserHomePageActivity activity, UserInfoResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void log(String prefix, Object... objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        // The super call gets a copy of the varargs array.
        super.log(prefix, Arrays.copyOf(objects, objects.length));
        ViewUtilsKt.setVisible(UserHomePageActivity.getLoadingView(activity));
        if (!AppState.INSTANCE.isFemale()) {
            boolean changed = false;
                // Example: status 0 and virtual_online 0 set changed, so the view is hidden. With
                // status 1 the view is shown and the lists are reset.
                if (response.status == 0 && response.virtual_online == 0) {
                    changed = true;
                }
                if (!changed) {
                    ViewUtilsKt.setVisible(UserHomePageActivity.getOnlineStatusView(this.activity));
                    UserHomePageActivity.getVideoListHelper(this.activity).reset();
                    UserHomePageActivity.getPhotoListHelper(this.activity).reset();
                    return;
                }
        }
        // Reached for female users or when both fields are 0; the list helpers are not reset on
        // this path.
        ViewUtilsKt.setGone(UserHomePageActivity.getOnlineStatusView(this.activity));
    }


}
