/*
 * Stores the call type chosen in a chat dialog and, when asked to start, builds an outgoing
 * VideoChatMsg from the chat screen's peer data and opens the calling-wait screen. If the stored
 * type is still -1, isVideoAvailable shows a toast, returns false and starts nothing.
 */
package unnamed;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatCallAction implements DialogHelper.TypeChooser {
    public final UserInfoResponse response;
    public final ChatActivity activity;

    public ChatCallAction(UserInfoResponse response, ChatActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(int type) {
        ChatActivity.setCallType(activity, type);
    }

    @Override
    public boolean isVideoAvailable() {
        if (ChatActivity.getCallType(activity) == -1) {
            ToastUtil.showToast(2131820682);
            return false;
        }
        VideoChatMsg msg = new VideoChatMsg();
        msg.isSelfCaller = true;
        msg.aid = ChatActivity.getAid(activity);
        msg.type = ChatActivity.getCallType(activity);
        msg.name = ChatActivity.getUserName(activity);
        msg.gender = response.gender;
        // The local clock minus AppInfo's time difference gives the timestamp.
        msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();

        // The flag passed on is true only when virtual_online equals exactly 1.
        CallingWaitActivity.start(activity, msg, response.virtual_online == 1);
        return true;
    }
}
