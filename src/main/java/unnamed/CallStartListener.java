/*
 * Starts an outgoing call from the chat screen once the other user's profile is known.
 * onTypeSelected records the chosen call type on the activity, and isVideoAvailable reads it back
 * to build the call message.
 */
package unnamed;

import com.obnotro.pure.R;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class CallStartListener implements DialogHelper.TypeChooser {
    public final UserInfoResponse response;
    public final ChatActivity activity;

    public CallStartListener(UserInfoResponse response, ChatActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(int type) {
        ChatActivity.setCallType(activity, type);
    }

    @Override
    public boolean isVideoAvailable() {
        // A call type of -1 stops the call: a toast is shown and false is returned, so no message
        // is built.
        if (ChatActivity.getCallType(activity) == -1) {
            ToastUtil.showToast(R.string.chat_start_video_call_no_online_tip);
            return false;
        }

        VideoChatMsg msg = new VideoChatMsg();
        msg.isSelfCaller = true;
        msg.aid = ChatActivity.getAid(activity);
        msg.type = ChatActivity.getCallType(activity);
        msg.name = ChatActivity.getUserName(activity);
        msg.gender = response.gender;
        // The offset from AppInfo is subtracted from the local clock, so the timestamp is not raw
        // device time.
        msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();
        // The third argument is true only when virtual_online equals exactly 1.
        CallingWaitActivity.start(activity, msg, response.virtual_online == 1);
        return true;
    }
}
