/*
 * Turns a call-type choice into an outgoing call from a user's home page. onTypeSelected stores
 * the chosen type on the activity, and isVideoAvailable reads it back to build the call message
 * and open the waiting screen.
 */
package unnamed;

import com.obnotro.pure.R;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class ChatStartListener implements DialogHelper.TypeChooser {
    public final UserHomePageActivity activity;
    public final UserInfoResponse response;

    public ChatStartListener(UserInfoResponse response, UserHomePageActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(int type) {
        UserHomePageActivity.setCallType(activity, type);
    }

    @Override
    public boolean isVideoAvailable() {
        // Despite its name, this method launches the call. Any stored type other than -1 opens
        // CallingWaitActivity and returns true. A stored -1 shows the network error toast and
        // returns false.
        if (UserHomePageActivity.getCallType(activity) != -1) {

            Analytics.getInstance().trackEvent("chat_request_chat_start");

            VideoChatMsg videoChatMsg = new VideoChatMsg();
            videoChatMsg.isSelfCaller = true;
            videoChatMsg.aid = UserHomePageActivity.getUserId(activity);
            videoChatMsg.type = UserHomePageActivity.getCallType(activity);
            videoChatMsg.name = response.name;
            videoChatMsg.gender = response.gender;
            // The timestamp is the local clock minus the offset that AppInfo's getTimeDiff2
            // returns.
            videoChatMsg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();
            // The flag is true only when virtual_online is exactly 1.
            CallingWaitActivity.start(activity, videoChatMsg, response.virtual_online == 1);
            return true;
        }

        ToastUtil.showToast(R.string.vidoe_network_err);
        return false;
    }

}
