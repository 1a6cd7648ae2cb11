/*
 * Handles actions from the chat keyboard on the customer care screen. It logs analytics events,
 * shows or hides the translate view, and sends picture and video menu choices to the activity.
 * Typed text becomes a SendTextBean that goes out through the activity's chat presenter and is
 * then added to the local message list. Recording support comes from the listener interface's
 * default implementations.
 */
package unnamed;

import cn.hadcn.keyboard.ChatKeyboardView;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

public final class ChatKeyboardListener2 implements ChatKeyboardView.KeyboardActionListener {
    public final CustomerCareActivity activity;

    public ChatKeyboardListener2(CustomerCareActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRecordingEnabled() {
        // Delegates to the interface's default implementation, so this listener adds no recording
        // rule of its own.
        return ChatKeyboardView.KeyboardActionListener.DefaultImpls.isRecordingEnabled(this);
    }

    @Override
    public void onTranslateViewToggled(boolean z) {
        Analytics.getInstance().trackEvent("open_or_close_translate_view");
        // The toggle state is passed straight to the keyboard view, so the view's visibility
        // follows each toggle.
        CustomerCareActivity.getKeyboardView(activity).setTranslateVisible(z);
    }

    @Override
    public void onMenuItemSelected(int i2) {
        // Only the picture and video menu ids do anything; any other id returns without logging or
        // sending.
        if (i2 != R.id.chat_send_pic) {
            if (i2 == R.id.chat_send_video) {
                Analytics.getInstance().trackEvent("msg_chat_send_video");
                CustomerCareActivity.sendVideo(activity);
                return;
            }
            return;
        }
        Analytics.getInstance().trackEvent("click_send_pic");
        CustomerCareActivity.sendPicture(activity);
    }

    @Override
    public void onRecordingAction(ChatKeyboardView.RecordingAction recordingAction) {
        Intrinsics.checkNotNullParameter(recordingAction, "recordingAction");
        ChatKeyboardView.KeyboardActionListener.DefaultImpls.onRecordingAction(this, recordingAction);
    }

    @Override
    public void onTextSend(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // One timestamp is read up front, so the sent bean and the locally added message carry the
        // same time.
        long currentTimeMillis = System.currentTimeMillis();
        SendTextBean sendTextBean = new SendTextBean();
        // The bean is addressed with the activity's aid and typed as TEXT, with the raw string as
        // its body.
        sendTextBean.aid = CustomerCareActivity.getAid(activity);
        sendTextBean.msgType = MessageType.Type.TEXT.getValue();
        sendTextBean.msgBody = str;
        sendTextBean.timestamp = currentTimeMillis;
        CustomerCareActivity.getChatPresenter(activity).sendMessage(sendTextBean);
        // The message is added to the local list after sendMessage returns, under the current user's
        // uid.
        CustomerCareActivity.addMessage(activity, str, UserInfo.INSTANCE.getUid(), 1, currentTimeMillis, "", null, 0, 96, null);
        Analytics.getInstance().trackEvent("chat_text_send_click");
    }
}
