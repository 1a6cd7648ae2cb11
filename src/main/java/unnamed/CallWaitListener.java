/*
 * Handles the call-type dialog on a user's home page. Picking a type stores it on the activity.
 * Confirming turns that type and the user's info into an outgoing VideoChatMsg and opens the
 * calling-wait screen, but it refuses with a toast while no type has been chosen.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class CallWaitListener implements DialogHelper.TypeChooser {
    public final UserInfoResponse userInfo;
    public final UserHomePageActivity activity;

    public CallWaitListener(UserInfoResponse userInfoResponse, UserHomePageActivity activity) {
        this.userInfo = userInfoResponse;
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(int i) {
        UserHomePageActivity.setCallType(this.activity, i);
    }

    @Override
    public boolean isVideoAvailable() {
        // A value of -1 means no call type has been picked yet, so the method returns false
        // without building a message.
        if (UserHomePageActivity.getCallType(this.activity) == -1) {
            ToastUtil.showToast(R.string.choose_call_type);
            return false;
        }
        Analytics.getInstance().trackEvent("chat_request_chat_start");
        VideoChatMsg videoChatMsg = new VideoChatMsg();
        videoChatMsg.isSelfCaller = true;
        videoChatMsg.aid = UserHomePageActivity.getUserId(this.activity);
        videoChatMsg.type = UserHomePageActivity.getCallType(this.activity);
        videoChatMsg.name = this.userInfo.name;
        videoChatMsg.gender = this.userInfo.gender;
        // Current device time minus the AppInfo time offset, so the timestamp is shifted by that
        // difference rather than being the raw clock value.
        videoChatMsg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();
        // The flag passed here is true only when virtual_online is exactly 1.
        CallingWaitActivity.start(this.activity, videoChatMsg, this.userInfo.virtual_online == 1);
        return true;
    }
}
