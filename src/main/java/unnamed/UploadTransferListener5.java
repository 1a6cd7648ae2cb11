/*
 * Listens to an S3 upload started by the chat view model. When the watched transfer completes, it
 * posts an upload success carrying the bucket/key path to the upload video live data, then sends a
 * chat message whose body is that path. On error it posts a failed result instead. The captured
 * timestamp links the success post, the failure post and the sent message to the same pending
 * item.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class UploadTransferListener5 implements TransferListener {
    public final long $timestamp;
    public final TransferObserver $transferObserver;
    /**
     * Two observers are kept apart: this one gives the id that state changes are matched against,
     * and the other gives the bucket and key of the uploaded object.
     */
    public final TransferObserver $observer;
    public final String $aid;
    public final boolean $vipSendFlag;
    public final ChatViewModel this$0;

    public UploadTransferListener5(TransferObserver transferObserver, ChatViewModel viewModel, TransferObserver observer, long timestamp, String aid, boolean vipSendFlag) {
        this.$transferObserver = transferObserver;
        this.this$0 = viewModel;
        this.$observer = observer;
        this.$timestamp = timestamp;
        this.$aid = aid;
        this.$vipSendFlag = vipSendFlag;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        TransferObserver transferObserver = this.$observer;
        Intrinsics.checkNotNullExpressionValue(transferObserver, "observer");
        // Callbacks for other transfer ids, and every state except COMPLETED, are ignored.
        if (id == transferObserver.getId() && state == TransferState.COMPLETED) {
            TransferObserver transferObserver2 = this.$transferObserver;
            // The body is bucket/key; for example, bucket chat and key a/b.mp4 give chat/a/b.mp4.
            String mBody = transferObserver2.getBucket() + "/" + transferObserver2.getKey();
            ChatViewModel chatViewModel = this.this$0;
            ChatViewModel.accessPostSuccess(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.$timestamp, mBody, 3));
            SendTextBean sendTextBean = new SendTextBean();
            sendTextBean.msgBody = mBody;
            sendTextBean.msgType = MessageType.Type.IMAGE.getValue();
            sendTextBean.aid = this.$aid;
            sendTextBean.timestamp = this.$timestamp;
            // The message goes out only after the upload success has been posted, and it reuses
            // the same timestamp and body.
            this.this$0.sendTextMessage(sendTextBean, this.$vipSendFlag);
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        ChatViewModel chatViewModel = this.this$0;
        MutableLiveData<Resource2<UploadVideoResponse>> liveData = chatViewModel.getUploadVideoLiveData();
        UploadVideoResponse response = new UploadVideoResponse(this.$timestamp);
        // The failure posted is built from error code 1304; the SDK exception ex itself is not
        // passed on.
        ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        ChatViewModel.accessPostResult(chatViewModel, liveData, response, throwable);
    }
}
