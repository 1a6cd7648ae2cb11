/*
 * Callback that forwards a user-info response to a UserHomePageActivity. invoke casts the incoming
 * object, and onUserInfoReceived passes it to the activity's updateUserInfo.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class UserInfoObserver extends Lambda implements Function1 {

      public final UserHomePageActivity userHomePageActivity;

    public UserInfoObserver(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.userHomePageActivity = userHomePageActivity;
    }

    @Override
    public Object invoke(Object userInfoResponse) {
        // A value that is not a UserInfoResponse fails this cast before any update.
        onUserInfoReceived((UserInfoResponse) userInfoResponse);
        return Unit.INSTANCE;
    }

    public final void onUserInfoReceived(UserInfoResponse it) {
        // A null response throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        UserHomePageActivity.updateUserInfo(this.userHomePageActivity, it);
    }
}
