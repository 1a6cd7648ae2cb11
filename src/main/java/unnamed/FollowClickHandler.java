/*
 * Handles the follow button on a user home page. It reads the page's user info and then asks the
 * page's view model to follow or unfollow that user id. Each branch first records its own
 * analytics event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.Collection;
import java.util.Map;

public final class FollowClickHandler extends Lambda implements Function1 {
    public final UserHomePageActivity this$0;

    public FollowClickHandler(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.this$0 = userHomePageActivity;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // The value comes from the activity through a static accessor and may be null before the
        // user info has loaded.
        Object obj = UserHomePageActivity.getUserInfo(this.this$0);
        if (obj == null) {
            return;
        }
        // An empty value leaves the follow state untouched
        if (obj instanceof String) {
            if (((CharSequence) obj).length() == 0) {
                return;
            }
        } else if (obj instanceof Collection) {
            if (((Collection) obj).isEmpty()) {
                return;
            }
        } else if (obj instanceof Map) {
            if (((Map) obj).isEmpty()) {
                return;
            }
        }
        // Once the empty checks pass, the value is treated as the loaded user's profile.
        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        // Only 1 counts as already followed, so a click unfollows. Any other value, such as 0,
        // leads to a follow.
        if (userInfoResponse.isFollowed == 1) {
            Analytics.getInstance().trackEvent("homepage_unfollow_click");
            // The return keeps the follow branch below from also running.
            UserHomePageActivity.getViewModel(this.this$0).unFollow(UserHomePageActivity.getUserId(this.this$0));
            return;
        }
        Analytics.getInstance().trackEvent("homepage_following_click");
        UserHomePageActivity.getViewModel(this.this$0).follow(UserHomePageActivity.getUserId(this.this$0));
    }
}
