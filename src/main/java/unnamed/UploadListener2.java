/*
 * Receives S3 transfer events for a customer-care upload and reports them to
 * CustomerCareViewModel. Errors post a failure, keyed by the upload's timestamp, to the upload
 * LiveData. A COMPLETED state on the matching transfer id posts success with the bucket/key path
 * and then sends a chat message whose body is that path. transferObserver supplies the id that is
 * matched, and uploadObserver supplies the bucket and key. Progress events are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class UploadListener2 implements TransferListener {
    public final TransferObserver uploadObserver;
    public final CustomerCareViewModel viewModel;
    public final TransferObserver transferObserver;
    public final long timestamp;
    public final String accountId;

    public UploadListener2(TransferObserver uploadObserver, CustomerCareViewModel customerCareViewModel, TransferObserver transferObserver, long timestamp, String str) {
        this.uploadObserver = uploadObserver;
        this.viewModel = customerCareViewModel;
        this.transferObserver = transferObserver;
        this.timestamp = timestamp;
        this.accountId = str;
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        CustomerCareViewModel customerCareViewModel = this.viewModel;
        MutableLiveData<ApiResult<UploadVideoResponse>> uploadLiveData = customerCareViewModel.getUploadVideoLiveData();
        // The response carries only the timestamp, which is the same key the success path uses, so
        // the failure can be matched to the pending item.
        UploadVideoResponse uploadVideoResponse = new UploadVideoResponse(this.timestamp);
        // 1304: upload failed inside the transfer SDK
        ResponseThrowable fromErrorCode = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(fromErrorCode, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        // The error is posted through the view model's static bridge onto the same LiveData used
        // for success.
        CustomerCareViewModel.access$postError(customerCareViewModel, uploadLiveData, uploadVideoResponse, fromErrorCode);
    }

    /**
     * Progress is dropped, so no partial updates reach the view model.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        TransferObserver transferObserver = this.transferObserver;
        Intrinsics.checkNotNullExpressionValue(transferObserver, "observer");
        // Both conditions must hold. Events for other ids, and any state other than COMPLETED
        // (including FAILED), do nothing here, because errors reach the view model only through
        // onError.
        if (id == transferObserver.getId() && state == TransferState.COMPLETED) {
            // The remote location is bucket + "/" + key: bucket "b" with key "u/a.jpg" gives
            // "b/u/a.jpg".
            String str = this.uploadObserver.getBucket() + "/" + this.uploadObserver.getKey();
            CustomerCareViewModel customerCareViewModel = this.viewModel;
            // Success is posted before the message is sent, so the UI entry updates even if
            // sending later fails.
            CustomerCareViewModel.access$postSuccess(customerCareViewModel, customerCareViewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.timestamp, str, 3));
            SendTextBean sendTextBean = new SendTextBean();
            sendTextBean.msgBody = str;
            sendTextBean.msgType = MessageType.Type.IMAGE.getValue();
            sendTextBean.aid = this.accountId;
            sendTextBean.timestamp = this.timestamp;
            // The message reuses the upload timestamp and the account id, linking the sent message
            // to the uploaded item.
            this.viewModel.sendMessage(sendTextBean);
        }
    }
}
