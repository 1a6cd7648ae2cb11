package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class UserInfoObserver extends lIIlIIIlIIIlIII implements lIllIIlllIlII {

      public final UserHomePageActivity userHomePageActivity;

    public UserInfoObserver(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.userHomePageActivity = userHomePageActivity;
    }

    @Override
    public Object invoke(Object userInfoResponse) {
        // Arguments of another type throw ClassCastException.
        onUserInfoReceived((UserInfoResponse) userInfoResponse);
        return IIIIIlIlIl.INSTANCE;
    }

    public final void onUserInfoReceived(UserInfoResponse it) {
        lIlIlllllIllIll.IlIIIIllllIlIll(it, "it");
        // Passes the response to the activity held since construction.
        UserHomePageActivity.updateUserInfo(this.userHomePageActivity, it);
    }
}
