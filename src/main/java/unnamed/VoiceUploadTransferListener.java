/*
 * Listens to an S3 TransferUtility upload of a voice clip in a chat. When the upload completes, it
 * reports the stored path to the ChatViewModel and then sends a voice message that points to it.
 * On error, it posts a failed result with the same timestamp. The timestamp links the upload
 * result to the message.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.model.VoiceMsgInfo;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class VoiceUploadTransferListener implements TransferListener {
    public final String $audioName;
    public final String $aid;
    /**
     * Supplies the bucket and key that form the message path.
     */
    public final TransferObserver $observer;
    /**
     * Only state events whose id equals this observer's id are handled.
     */
    public final TransferObserver $transferObserver;
    /**
     * Shared by the upload result and the chat message, so both refer to the same item.
     */
    public final long $timestamp;
    public final ChatViewModel this$0;

    public VoiceUploadTransferListener(TransferObserver transferObserver, ChatViewModel chatViewModel, TransferObserver transferObserver2, long j, String str, String str2) {
        this.$observer = transferObserver;
        this.this$0 = chatViewModel;
        this.$timestamp = j;
        this.$aid = str;
        this.$audioName = str2;
        this.$transferObserver = transferObserver2;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        TransferObserver transferObserver = this.$transferObserver;
        // Events for other transfers that share the utility are ignored.
        if (i == transferObserver.getId()) {
            TransferState transferState2 = TransferState.COMPLETED;
            // States other than COMPLETED, such as progress or pause, change nothing here.
            if (transferState == transferState2) {
                // Joins bucket and key with a slash, for example bucket "media" and key "a.aac"
                // give "media/a.aac".
                String str = this.$observer.getBucket() + '/' + this.$observer.getKey();
                // The upload result is posted before the message is sent.
                ChatViewModel.accessPostSuccess(this.this$0, this.this$0.getUploadVideoLiveData(), new UploadVideoResponse(this.$timestamp, str, 3));
                SendTextBean sendTextBean = new SendTextBean();
                sendTextBean.msgBody = str;
                sendTextBean.aid = this.$aid;
                sendTextBean.timestamp = this.$timestamp;
                sendTextBean.msgType = MessageType.Type.VOICE.getValue();
                sendTextBean.msgInfo = new VoiceMsgInfo(this.$audioName);
                // The message body is the stored path, and the clip name travels in VoiceMsgInfo.
                this.this$0.sendTextMessage(sendTextBean, false);
            }
        }
    }

    @Override
    public void onProgressChanged(int i, long j, long j2) {
    }

    @Override
    public void onError(int i, Exception exc) {
        ChatViewModel chatViewModel = this.this$0;
        // 1304: the upload failed inside the SDK
        ChatViewModel.accessPostResult(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.$timestamp), ExceptionConverter.fromErrorCode(1304));
    }
}
