/*
 * Connects a call-type chooser dialog to the chat screen. A chosen type is stored on the
 * ChatActivity. On confirmation, an outgoing VideoChatMsg is built from the activity's peer data
 * and the user response, and the waiting screen is opened.
 */
package unnamed;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class CallingStartListener implements DialogHelper.TypeChooser {
    public final ChatActivity activity;
    public final UserInfoResponse response;

    public CallingStartListener(UserInfoResponse response, ChatActivity chatActivity) {
        this.response = response;
        this.activity = chatActivity;
    }

    @Override
    public void onTypeSelected(int i) {
        ChatActivity.setCallType(this.activity, i);
    }

    @Override
    public boolean isVideoAvailable() {
        // A call type of -1 means none has been chosen, so a toast is shown, false is returned and
        // no call starts.
        if (ChatActivity.getCallType(this.activity) == -1) {
            ToastUtil.showToast(2131820682);
            return false;
        }
        VideoChatMsg videoChatMsg = new VideoChatMsg();
        videoChatMsg.isSelfCaller = true;
        videoChatMsg.aid = ChatActivity.getAid(this.activity);
        videoChatMsg.type = ChatActivity.getCallType(this.activity);
        videoChatMsg.name = ChatActivity.getUserName(this.activity);
        videoChatMsg.gender = this.response.gender;
        // Local time is shifted by the app's stored time difference. For example, a local time of
        // 10000 with a difference of 300 gives 9700.
        videoChatMsg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();
        // The last argument is true only when virtual_online equals 1.
        CallingWaitActivity.start(this.activity, videoChatMsg, this.response.virtual_online == 1);
        return true;
    }
}
