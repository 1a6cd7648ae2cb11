/*
 * Handles the call-type chooser on a user's home page. A chosen type is stored on the activity.
 * With a type chosen, isVideoAvailable logs an analytics event, builds an outgoing VideoChatMsg
 * and opens the calling-wait screen; with none (-1), it shows a toast and returns false.
 */
package unnamed;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class UserHomeCallClickListener implements DialogHelper.TypeChooser {

    public final UserInfoResponse userInfo;
    public final UserHomePageActivity activity;


    public UserHomeCallClickListener(UserInfoResponse userInfoResponse, UserHomePageActivity userHomePageActivity) {
        this.userInfo = userInfoResponse;
        this.activity = userHomePageActivity;
    }

    @Override
    public void onTypeSelected(int type) {
        UserHomePageActivity.setSelectedType(this.activity, type);
    }

    @Override
    public boolean isVideoAvailable() {
        if (UserHomePageActivity.getSelectedType(this.activity) == -1) {
            ToastUtil.showToast(2131820682);
            return false;
        }
        Analytics.getInstance().trackEvent("chat_request_chat_start");
        VideoChatMsg videoChatMsg = new VideoChatMsg();
        videoChatMsg.isSelfCaller = true;
        videoChatMsg.aid = UserHomePageActivity.getUserId(this.activity);
        videoChatMsg.type = UserHomePageActivity.getSelectedType(this.activity);
        videoChatMsg.name = this.userInfo.name;
        videoChatMsg.gender = this.userInfo.gender;
        // The timestamp is the local clock minus the app's stored time difference; for example,
        // 1000500 minus 500 gives 1000000.
        videoChatMsg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();
        // The third argument is true only when the profile's virtual_online equals 1.
        CallingWaitActivity.start(this.activity, videoChatMsg, userInfo.virtual_online == 1);
        return true;
    }
}
