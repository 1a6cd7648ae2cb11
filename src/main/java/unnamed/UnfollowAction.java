/*
 * Updates the user home page after an unfollow succeeds. It lowers the shown follower count,
 * clears the followed flag, and puts the follow button back to its default icon and text.
 */
package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class UnfollowAction extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    public UnfollowAction(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.activity = userHomePageActivity;
    }

    public final void onUnfollowed(ActionResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserInfoResponse userInfo = UserHomePageActivity.getUserInfo(this.activity);
        // The update needs non-null user info. If that info is a String, Collection or Map, it
        // must also be non-empty.
        if (userInfo != null && ((Object) userInfo instanceof String
                ? ((CharSequence) userInfo).length() != 0
                : userInfo instanceof Collection ? !((Collection) userInfo).isEmpty()
                : !(userInfo instanceof Map) || !((Map) userInfo).isEmpty())) {
            // The count drops by one, and the new value is shown as text, so a follower count of
            // 10 displays "9".
            userInfo.follower--;
            userInfo.isFollowed = 0;
            UserHomePageActivity.getFollowerView(this.activity).setText(String.valueOf(userInfo.follower));
        }
        // The button reset runs whether or not user info was present, so the button changes even
        // when the count is left alone.
        DrawableUtils.setLeftDrawableDefault(UserHomePageActivity.getFollowButton(this.activity), 2131231391);
        UserHomePageActivity.getFollowButton(this.activity).setText(2131820848);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ActionResponse argument throws ClassCastException. The return is always
        // VoidResult.INSTANCE.
        onUnfollowed((ActionResponse) o);
        return VoidResult.INSTANCE;
    }
}
