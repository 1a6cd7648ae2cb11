/*
 * Finishes sending a voice message once its file upload completes. On completion it posts an
 * UploadVideoResponse with the file's bucket/key path to ChatViewModel's upload LiveData, then
 * builds a voice SendTextBean and sends it through the view model. On a transfer error it posts a
 * failed response with the same timestamp instead, and progress updates are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.model.VoiceMsgInfo;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class VoiceUploadListener implements TransferListener {
    public final TransferObserver $uploadObserver;
    /**
     * Its transfer id is matched against incoming callbacks; the bucket and key come from
     * $uploadObserver instead.
     */
    public final TransferObserver $completionObserver;
    public final String $guid;
    public final long $timestamp;
    public final String $voiceId;
    public final ChatViewModel this$0;

    public VoiceUploadListener(TransferObserver uploadObserver, ChatViewModel chatViewModel, TransferObserver completionObserver, long timestamp, String guid, String voiceId) {
        this.$uploadObserver = uploadObserver;
        this.$completionObserver = completionObserver;
        this$0 = chatViewModel;
        this.$timestamp = timestamp;
        this.$guid = guid;
        this.$voiceId = voiceId;
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onStateChanged(int id, final TransferState transferState) {
        TransferObserver transferObserver = this.$completionObserver;
        // Callbacks for other transfer ids, and any state other than COMPLETED, do nothing.
        if (id == transferObserver.getId() && transferState == TransferState.COMPLETED) {
            // The uploaded file is addressed as "<bucket>/<key>".
            String url = this.$uploadObserver.getBucket() + "/" + this.$uploadObserver.getKey();
            ChatViewModel chatViewModel = this.this$0;
            // The LiveData gets the result before the message is sent, carrying the timestamp, the
            // path and type value 3.
            ChatViewModel.accessPostSuccess(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.$timestamp, url, 3));
            SendTextBean sendTextBean = new SendTextBean();
            // The message body is the uploaded path, $guid goes in aid and $voiceId goes in the
            // voice info.
            sendTextBean.msgBody = url;
            sendTextBean.aid = this.$guid;
            sendTextBean.timestamp = this.$timestamp;
            sendTextBean.msgType = MessageType.Type.VOICE.getValue();
            String voiceId = this.$voiceId;
            sendTextBean.msgInfo = new VoiceMsgInfo(voiceId);
            this.this$0.sendTextMessage(sendTextBean, false);
        }
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override // com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
    public void onError(int id, Exception ex) {
        ChatViewModel chatViewModel = this.this$0;
        MutableLiveData uploadVideoLiveData = chatViewModel.getUploadVideoLiveData();
        ResponseThrowable fromErrorCode = ExceptionConverter.fromErrorCode(1304);
        // The id and exception are not used: every failure reports error code 1304 through
        // ExceptionConverter, paired with a response that carries only the timestamp.
        ChatViewModel.accessPostResult(chatViewModel, uploadVideoLiveData, new UploadVideoResponse(this.$timestamp), fromErrorCode);
    }
}
