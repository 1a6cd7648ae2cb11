/*
 * Relays events from the chat keyboard view to the ChatActivity it was built with: toggling and
 * showing the translation panel, picking an image or video, recording and sending voice notes, and
 * sending text. Voice recording moves through a series of actions: START begins recording to a new
 * cache file and shows the record dialog, RESTORE and READY_CANCEL switch the dialog's mode, and
 * CANCELED or COMPLETE end the recording. Several events also log a named analytics event.
 */
package unnamed;

import cn.hadcn.keyboard.ChatKeyboardView;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import java.io.File;

public final class ChatKeyboardListener implements ChatKeyboardView.lllllIllIIIIIll {
    public final ChatActivity activity;

    public ChatKeyboardListener(ChatActivity $activity) {
        this.activity = $activity;
    }

    /**
     * Flips the activity's translate flag, then returns the value read back from the activity
     * rather than the local result, so the caller sees what is actually stored.
     */
    @Override
    public boolean IlIllI() {
        ChatActivity chatActivity = this.activity;
        boolean translateOn = ChatActivity.isTranslateOn(chatActivity);
        boolean z = true;
        if (translateOn) {
            z = false;
        }
        ChatActivity.setTranslateOn(chatActivity, z);
        return ChatActivity.isTranslateOn(this.activity);
    }

    /**
     * visible true makes the translate controller show its view; false hides it.
     */
    @Override
    public void IlIlllIIIlI(boolean visible) {
        Analytics.getInstance().trackEvent("open_or_close_translate_view");
        ChatActivity.getTranslateController(this.activity).setTranslateHidden(!visible);
    }

    /**
     * Only two ids act: the video share item starts video picking and the other share icon id
     * starts image picking; any other id is ignored.
     */
    @Override
    public void IllIIIIIIIlIllI(int id) {
        if (id != R.id.share_item_dialog_video_view) {
            if (id == R.id.share_item_icon_facebook) {
                Analytics.getInstance().trackEvent("click_send_pic");
                ChatActivity.pickImage(this.activity);
            }
        } else {
            Analytics.getInstance().trackEvent("msg_chat_send_video");
            ChatActivity.pickVideo(this.activity);
        }
    }

    @Override
    public void lllIlllIIIIlllI(ChatKeyboardView.IlIlllIIIlI action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action) {
            case START:
                // Each recording gets its own file named from the current millisecond time, as
                // chat-<millis>.amr, in the activity's cache.
                StringBuilder sb = new StringBuilder();
                sb.append("chat-");
                sb.append(System.currentTimeMillis());
                sb.append(".amr");
                File voicePath = FileUtils2.getCacheFile(this.activity, sb.toString());
                VoicePlayer instance = VoicePlayer.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(voicePath, "voicePath");
                // The level listener is given this object, so recording updates can reach the same
                // activity.
                instance.startRecord(voicePath.getAbsolutePath(), new VoiceLevelListener(this));
                // Mode 1 is used both when recording starts and when it is restored, and mode 0
                // when the user is about to cancel.
                ChatActivity.getRecordDialog(this.activity).show(1);
                return;
            case RESTORE:
                ChatActivity.getRecordDialog(this.activity).show(1);
                return;
            case READY_CANCEL:
                ChatActivity.getRecordDialog(this.activity).show(0);
                return;
            case CANCELED:
                VoicePlayer.getInstance().cancel();
                ChatActivity.getRecordDialog(this.activity).hide();
                return;
            // The dialog is hidden before complete() is called, so it closes whether or not
            // anything is sent.
            case COMPLETE:
                ChatActivity.getRecordDialog(this.activity).hide();
                int complete = VoicePlayer.getInstance().complete();
                // A result below 1 shows a toast and sends nothing; otherwise the result goes out
                // as a string with the recorded path, e.g. 3 becomes "3".
                if (complete < 1) {
                    ToastUtil.showToast(this.activity.getString(2131821355));
                    return;
                }
                ChatActivity chatActivity = this.activity;
                VoicePlayer instance2 = VoicePlayer.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(instance2, "AudioLib.getInstance()");
                String path = instance2.getPath();
                Intrinsics.checkExpressionValueIsNotNull(path, "AudioLib.getInstance().path");
                ChatActivity.sendVoice(chatActivity, path, String.valueOf(complete));
                return;
            case PERMISSION_NOT_GRANTED:
                ChatActivity.requestRecordPermission(this.activity);
                return;
            default:
                return;
        }
    }

    @Override
    public void lllIlllIIIIllll(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        // One timestamp is shared by the outgoing bean and the locally added message, so both
        // carry the same time.
        long currentTimeMillis = System.currentTimeMillis();
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.aid = ChatActivity.getAid(this.activity);
        sendTextBean.msgType = MessageType.Type.TEXT.getValue();
        sendTextBean.msgBody = str;
        sendTextBean.timestamp = currentTimeMillis;
        // The activity's customer-care flag is passed along with the bean to the view model's send
        // call.
        ChatActivity.getViewModel(this.activity).sendTextMessage(sendTextBean, ChatActivity.isCustomerCare(this.activity));
        // The text is added to the on-screen list at once under the current user's id, without
        // waiting for the send result.
        ChatActivity.addMessage(this.activity, str, UserInfo.INSTANCE.getUid(), 1, currentTimeMillis, "", null, 0, 96, null);
        Analytics.getInstance().trackEvent("chat_text_send_click");
    }
}
