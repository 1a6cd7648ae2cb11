/*
 * One-argument function object run with a clicked View. It calls the activity's user info click
 * handler unless AppState reports isFemale or the user info status is 0. The Object overload casts
 * its argument to View and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class UserInfoClickHandler extends Lambda implements Function1 {

    public final UserHomePageActivity activity;

    public final UserInfoResponse userInfo;

    public UserInfoClickHandler(UserHomePageActivity userHomePageActivity, UserInfoResponse userInfoResponse) {
        super(1);
        this.activity = userHomePageActivity;
        this.userInfo = userInfoResponse;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // If either condition holds, the click is ignored and nothing further happens.
        if (AppState.INSTANCE.isFemale() || this.userInfo.status == 0) {
            return;
        }
        UserHomePageActivity.onUserInfoClick(this.activity);
    }
}
