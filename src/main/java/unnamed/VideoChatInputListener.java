/*
 * Handles the video-chat keyboard. A visibility change shows or hides the translate icon. Sent
 * text is cleared from the input and wrapped in an IMMsgModel that goes to the activity's
 * videoChatManager. Both actions are tracked through Analytics.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.obnotro.pure.model.IMMsgModel;
import com.obnotro.pure.widgets.VideoChatKeyboardView;

public class VideoChatInputListener implements VideoChatKeyboardView.ChatKeyboardListener {

    public final BaseVideoChatActivity activity;

    public VideoChatInputListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visibility) {
        // Tracked on every change, even when there is no translate icon to update.
        Analytics.getInstance().trackEvent("open_or_close_translate_view");
        if (BaseVideoChatActivity.getChatKeyboardView(activity).getMIvTranslate() != null) {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            BaseVideoChatActivity.getChatKeyboardView(activity).getMIvTranslate().setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTextSend(String text) {
        // Null or empty text returns before tracking or clearing. Whitespace-only text is still
        // sent.
        if (TextUtils.isEmpty(text)) return;

        Analytics.getInstance().trackEvent("video_chat_click_send_text");
        BaseVideoChatActivity.getChatKeyboardView(activity).clearInputText();
        // 消息实体类
        // msgBody 发送的文字
        // 表示发送者本人的用户信息userInfo 和 表示被对方的信息toUid
        // fromUid string 发送消息者的id
        // toUid string 目标id
        // name string 目标昵称
        // fromName string 发送消息者的昵称
        IMMsgModel usrMessage = new IMMsgModel();
        usrMessage.timestamp = System.currentTimeMillis();
        IMMsgModel.UserInfo myWords = new IMMsgModel.UserInfo();
        myWords.fromName = activity.mName;
        myWords.fromUid = activity.mUid;
        // fromName and fromUid are the local user, name is the remote party, and the recipient id
        // goes on the message as toUid.
        myWords.name = activity.remoteName;
        usrMessage.toUid = activity.callAid;
        usrMessage.msgBody = text;
        usrMessage.userInfo = myWords;
        activity.videoChatManager.sendTextMessage(usrMessage);
    }
}
