/*
 * Connects a call-type chooser dialog to ChatActivity. Each selection is stored on the activity.
 * On confirmation, the stored type, the activity's aid and user name, and the target user's gender
 * go into a VideoChatMsg, and the calling wait screen is opened with that message.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

/**
 * 视频通话发起操作实现类
 * 实现了DialogHelper.TypeChooser接口，用于处理通话类型选择和通话发起逻辑
 */
public final class CallStartAction implements DialogHelper.TypeChooser {

    public final UserInfoResponse userInfo;  // 目标用户信息

    public final ChatActivity activity;  // ChatActivity实例，用于与Activity交互

    public CallStartAction(UserInfoResponse userInfo, ChatActivity activity) {
        this.userInfo = userInfo;
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(int type) {
        ChatActivity.setCallType(activity, type);
    }

    @Override
    public boolean isVideoAvailable() {
        int type = ChatActivity.getCallType(activity);
        // -1 means no type has been chosen yet, so a toast asks for one and false tells the
        // chooser no call was started.
        if (type == -1) {
            ToastUtil.showToast(R.string.waiting_type);
            return false;
        }

        VideoChatMsg msg = new VideoChatMsg();
        msg.isSelfCaller = true;
        msg.aid = ChatActivity.getAid(activity);
        msg.type = ChatActivity.getCallType(activity);
        msg.name = ChatActivity.getUserName(activity);
        msg.gender = userInfo.gender;
        // Local time is shifted by the app's stored difference, e.g. 10,000 ms local with a
        // difference of 300 gives 9,700.
        msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff2();
        // A virtual_online value of exactly 1 becomes true; any other value passes false.
        CallingWaitActivity.start(activity,msg, userInfo.virtual_online == 1);
        return true;
    }
}
