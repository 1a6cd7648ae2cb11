package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Arrays;

/**
 * Video player callback for a user's home page. Once playback is prepared, it reveals the action
 * layout and decides whether to show the online layout and start the online and call animations.
 */
public final class UserHomeLogger extends GSYSampleCallBack {

    public final UserHomePageActivity activity;
    public final UserInfoResponse userInfo;

    public UserHomeLogger(UserHomePageActivity activity, UserInfoResponse userInfoResponse) {
        this.activity = activity;
        this.userInfo = userInfoResponse;
    }

    @Override
    public void onPrepared(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "objects");
        // Passes a copy of the arguments up, so the base callback's own handling still runs first.
        super.onPrepared(str, Arrays.copyOf(objArr, objArr.length));
        ViewUtilsKt.setVisible(UserHomePageActivity.getActionLayout(this.activity));
        // Viewers who are not female see the online layout and its two animators when the user has
        // a nonzero status or virtual_online. In every other case the layout is hidden.
        if (!AppState.INSTANCE.isFemale()) {
            UserInfoResponse response = this.userInfo;
            if (response.status != 0 || response.virtual_online != 0) {
                ViewUtilsKt.setVisible(UserHomePageActivity.getOnlineLayout(this.activity));
                UserHomePageActivity.getOnlineAnimator(this.activity).start();
                UserHomePageActivity.getCallAnimator(this.activity).start();
                return;
            }
        }
        ViewUtilsKt.setGone(UserHomePageActivity.getOnlineLayout(this.activity));
    }
}
