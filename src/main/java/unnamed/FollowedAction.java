/*
 * Success lambda of the home page's follow request that updates the cached UserInfoResponse and
 * the two views, reaching them through UserHomePageActivity's static getters.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The follow request went through: one more follower, and the button now says so.
 */
public final class FollowedAction extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    public FollowedAction(UserHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object response) {
        UserInfoResponse userInfo = UserHomePageActivity.getUserInfo(this.activity);
        if (userInfo != null) {
            // Example: a follower count of 41 becomes 42 and is shown as the text "42"; with no
            // user info cached, the count shown stays as it was.
            userInfo.follower++;
            userInfo.isFollowed = 1;
            UserHomePageActivity.getFollowerView(this.activity).setText(String.valueOf(userInfo.follower));
        }
        // Runs even when no user info is cached, so the button text changes in every case.
        UserHomePageActivity.getFollowButton(this.activity).setText(R.string.user_home_following);
        return Unit.INSTANCE;
    }
}
