/*
 * Listens to an S3 transfer for a customer-care video upload. Once the watched transfer completes,
 * it posts an upload success holding the bucket/key path to the view model and sends a chat
 * message carrying that path, account id and timestamp. On error it posts a result built from the
 * timestamp and a converted error code to the same live data.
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

public final class VideoCollectionListener implements TransferListener {

    @Override
    public void onStateChanged(int id, TransferState state) {
        TransferObserver observer = this.transferObserver;
        // The id is checked against transferObserver, while bucket and key come from
        // uploadObserver; e.g. bucket "b" and key "v.mp4" give "b/v.mp4".
        if (id == observer.getId() && state == TransferState.COMPLETED) {
            String bucket = this.uploadObserver.getBucket();
            String key = this.uploadObserver.getKey();
            String filePath = bucket + "/" + key;
            CustomerCareViewModel model = this.viewModel;
            CustomerCareViewModel.postSuccess(model, model.getUploadVideoLiveData(), new UploadVideoResponse(this.timestamp, filePath, 3));
            SendTextBean body = new SendTextBean();
            body.msgBody = filePath;
            body.msgType = MessageType.Type.IMAGE.getValue();
            body.aid = this.accountId;
            body.timestamp = this.timestamp;
            this.viewModel.sendMessage(body);
        }

    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        CustomerCareViewModel model = this.viewModel;
        MutableLiveData<ApiResult<UploadVideoResponse>> liveData = model.getUploadVideoLiveData();
        // The timestamp identifies which upload failed, since this response carries no path.
        UploadVideoResponse response = new UploadVideoResponse(this.timestamp);
        ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
        CustomerCareViewModel.postResult(model, liveData, response, throwable);
    }

    public VideoCollectionListener(TransferObserver uploadObserver, CustomerCareViewModel viewModel, TransferObserver transferObserver, long timestamp, String accountId) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.transferObserver = transferObserver;
        this.timestamp = timestamp;
        this.accountId = accountId;
    }

    /**
     * timestamp ties the upload result and the sent message together; accountId fills the
     * message's aid.
     */
    public final TransferObserver uploadObserver;
    public final CustomerCareViewModel viewModel;
    public final TransferObserver transferObserver;
    public final long timestamp;
    public final String accountId;
}
