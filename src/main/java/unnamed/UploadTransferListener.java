/*
 * Relays the progress of one S3 TransferUtility upload into ChatViewModel's upload-video LiveData.
 * onStateChanged acts only on the transfer whose id matches $observer. On completion it posts a
 * success carrying the file size and a path built from $it, then passes that path to
 * uploadFileSafely. In-progress states post a progress response, while failed and cancelled states
 * post errors built from codes 1304 and 1305. onProgressChanged only logs, and onError posts a
 * result that pairs the file size with error 1304.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class UploadTransferListener implements TransferListener {
    public final long $fileSize;
    public final String $filePath;
    public final boolean $isUploadAudio;
    /**
     * Supplies the two parts of the completed path, while $observer supplies only the transfer id
     * to match.
     */
    public final TransferObserver $it;
    public final TransferObserver $observer;
    public final ChatViewModel this$0;

    public UploadTransferListener(TransferObserver transferObserver, ChatViewModel chatViewModel, TransferObserver observer, long fileSize, String filePath, boolean isUploadAudio) {
        this.$it = transferObserver;
        this.this$0 = chatViewModel;
        this.$observer = observer;
        this.$fileSize = fileSize;
        this.$filePath = filePath;
        this.$isUploadAudio = isUploadAudio;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        // Throws if the state is null, before anything is posted.
        Intrinsics.checkParameterIsNotNull(transferState, "state");
        TransferObserver observer = this.$observer;
        Intrinsics.checkExpressionValueIsNotNull(observer, "observer");
        // Ignore state changes of other transfers.
        if (i != observer.getId()) {
            return;
        }
        // Any state not listed here is only logged at warning level, and nothing is posted for it.
        switch (transferState) {
            case COMPLETED:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.$it.lIIIIIlIIlIlIl());
                stringBuilder.append("/");
                stringBuilder.append(this.$it.getKey());
                // If lIIIIIlIIlIlIl() returns "b" and the key is "v/1.mp4", the path is
                // "b/v/1.mp4".
                String path = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                stringBuilder.append("path=");
                stringBuilder.append(path);
                Logger.d(stringBuilder.toString());
                ChatViewModel chatViewModel = this.this$0;
                // The success carrying the path is posted before uploadFileSafely receives that
                // same path, the size and the local file path.
                ChatViewModel.accessPostSuccess(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.$fileSize, path, 3));
                ChatViewModel.uploadFileSafely(this.this$0, path, this.$fileSize, this.$filePath, this.$isUploadAudio);
                break;
            case IN_PROGRESS:
                ChatViewModel viewModel = this.this$0;
                // The response is built from the transfer id i and the constant 1, not from the
                // byte counts.
                ChatViewModel.accessPostSuccess(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(i, 1));
                break;
            case FAILED:
                viewModel = this.this$0;
                MutableLiveData<Resource2<UploadVideoResponse>> failedLiveData = viewModel.getUploadVideoLiveData();
                ResponseThrowable failedException = ExceptionConverter.fromErrorCode(1304);
                Intrinsics.checkExpressionValueIsNotNull(failedException, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                // Failure and cancellation differ only in the error code, 1304 or 1305, and
                // neither posts a response object.
                ChatViewModel.accessPostError(viewModel, failedLiveData, failedException);
                break;
            case CANCELED:
                viewModel = this.this$0;
                MutableLiveData<Resource2<UploadVideoResponse>> canceledLiveData = viewModel.getUploadVideoLiveData();
                ResponseThrowable canceledException = ExceptionConverter.fromErrorCode(1305);
                Intrinsics.checkExpressionValueIsNotNull(canceledException, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                ChatViewModel.accessPostError(viewModel, canceledLiveData, canceledException);
                break;
            default:
                Logger.w("upload", String.valueOf(transferState));
                break;
        }
    }

    @Override
    public void onProgressChanged(int i, long bytesCurrent, long bytesTotal) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("id=");
        stringBuilder.append(i);
        stringBuilder.append(" ");
        // Uses double division, so 512 of 2048 bytes logs "id=7 25.0%", and a zero total logs NaN
        // or Infinity instead of throwing.
        stringBuilder.append(((((double) bytesCurrent) * 100.0d) / ((double) bytesTotal)));
        stringBuilder.append("%");
        Logger.d(stringBuilder.toString());
    }

    @Override
    public void onError(int i, Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "ex");
        ChatViewModel chatViewModel = this.this$0;
        MutableLiveData<Resource2<UploadVideoResponse>> uploadVideoLiveData = chatViewModel.getUploadVideoLiveData();
        UploadVideoResponse uploadVideoResponse = new UploadVideoResponse(this.$fileSize);
        ResponseThrowable createApiException = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkExpressionValueIsNotNull(createApiException, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        // Unlike onStateChanged, this does not compare i with the observer's id, so an error
        // reported for any transfer is posted.
        ChatViewModel.accessPostResult(chatViewModel, uploadVideoLiveData, uploadVideoResponse, createApiException);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("upload video error ex=");
        stringBuilder.append(exception);
        Logger.e(stringBuilder.toString());
    }
}
