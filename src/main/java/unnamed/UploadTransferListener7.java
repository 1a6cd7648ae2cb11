/*
 * Watches one S3 transfer of a voice message for ChatViewModel. When the transfer completes, it
 * builds the URL from bucket and key, posts an upload-video success and then sends a voice chat
 * message that carries that URL. When an error occurs, it posts an upload failure keyed by the
 * same timestamp. Progress updates are ignored.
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

public final class UploadTransferListener7 implements TransferListener {
    /**
     * The id of this observer decides which transfer events count. It is the third constructor
     * argument.
     */
    public final TransferObserver transferObserver;
    public final ChatViewModel viewModel;
    /**
     * Bucket and key are taken from this observer. It is the first constructor argument.
     */
    public final TransferObserver observer;
    public final long timestamp;
    public final String aid;
    public final String voiceInfo;

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        TransferObserver observer = this.transferObserver;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // Only COMPLETED for the matching id acts. Other states, and events for other ids, do
        // nothing.
        if (id == observer.getId() && state == TransferState.COMPLETED) {
            // For example, bucket "b" and key "k" give the URL "b/k".
            String url = (this.observer.getBucket() + "/") + this.observer.getKey();
            ChatViewModel viewModel = this.viewModel;
            ChatViewModel.accessPostSuccess(
                    viewModel,
                    viewModel.getUploadVideoLiveData(),
                    new UploadVideoResponse(this.timestamp, url, 3
                    ));

            // The chat message reuses the upload's timestamp, so it lines up with the success
            // posted above.
            SendTextBean bean = new SendTextBean();
            bean.msgBody = url;
            bean.aid = this.aid;
            bean.timestamp = this.timestamp;
            bean.msgType = MessageType.Type.VOICE.getValue();
            bean.msgInfo = new VoiceMsgInfo(this.voiceInfo);
            // The message is sent only after the success result has been posted.
            viewModel.sendTextMessage(bean, false);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        ChatViewModel viewModel = this.viewModel;
        MutableLiveData<Resource2<UploadVideoResponse>> liveData = viewModel.getUploadVideoLiveData();
        UploadVideoResponse uploadVideoResponse = new UploadVideoResponse(this.timestamp);
        // The failure is built by ExceptionConverter from a fixed code, and the null check below
        // rejects a missing result.
        ResponseThrowable createApiThrowable = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(createApiThrowable, "ExceptionHandle.createAp…r.UPLOAD_FILE_FAILED_SDK)");
        // The response carries only the timestamp, so the failure can be matched to its pending
        // upload.
        ChatViewModel.accessPostResult(viewModel, liveData, uploadVideoResponse, createApiThrowable);
    }

    public UploadTransferListener7(TransferObserver observer, ChatViewModel viewModel, TransferObserver transferObserver, long timestamp,
                                   String aid, String voiceInfo) {
        this.observer = observer;
        this.viewModel = viewModel;
        this.transferObserver = transferObserver;
        this.timestamp = timestamp;
        this.aid = aid;
        this.voiceInfo = voiceInfo;
    }

}
