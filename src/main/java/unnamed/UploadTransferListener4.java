/*
 * Listens to a transfer; once the watched transfer completes, it posts success to the
 * customer-care view model with a URL built from uploadObserver, then sends that URL as a message.
 * An error instead posts a failure built from error code 1304 to the same upload LiveData. Both
 * results carry the timestamp given at construction, and progress updates are ignored.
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

public final class UploadTransferListener4 implements TransferListener {
    /**
     * uploadObserver supplies the URL parts, while observer supplies the id that events must
     * match; the two are passed in separately.
     */
    public final TransferObserver uploadObserver;
    public final CustomerCareViewModel viewModel;
    public final long timestamp;
    public final TransferObserver observer;
    public final String aid;

    public UploadTransferListener4(TransferObserver uploadObserver, CustomerCareViewModel viewModel, TransferObserver observer, long timestamp, String aid) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.timestamp = timestamp;
        this.aid = aid;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        TransferObserver transferObserver = this.observer;
        Intrinsics.checkExpressionValueIsNotNull(transferObserver, "observer");
        // Events for other transfer ids, and every state other than COMPLETED, are ignored.
        if (id == transferObserver.getId() && state == TransferState.COMPLETED) {
            // The URL is the value from lIIIIIlIIlIlIl(), a slash, then the object key; for
            // example X and key a/b.mp4 give X/a/b.mp4.
            StringBuilder sb = new StringBuilder();
            sb.append(this.uploadObserver.lIIIIIlIIlIlIl());
            sb.append("/");
            sb.append(this.uploadObserver.getKey());
            String url = sb.toString();
            CustomerCareViewModel customerCareViewModel = this.viewModel;
            // Success is posted with the constructor's timestamp, the URL and the value 3.
            CustomerCareViewModel.access$postSuccess(customerCareViewModel, customerCareViewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.timestamp, url, 3));
            // The same URL then goes out as an IMAGE-type message under the stored aid and
            // timestamp.
            SendTextBean text = new SendTextBean();
            text.msgBody = url;
            text.msgType = MessageType.Type.IMAGE.getValue();
            text.aid = this.aid;
            text.timestamp = this.timestamp;
            this.viewModel.sendMessage(text);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        // The error id is not compared with observer's id, so an error from any transfer reporting
        // to this listener posts a failure.
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        CustomerCareViewModel customerCareViewModel = this.viewModel;
        MutableLiveData<ApiResult<UploadVideoResponse>> liveData = customerCareViewModel.getUploadVideoLiveData();
        UploadVideoResponse uploadVideoResponse = new UploadVideoResponse(this.timestamp);
        ResponseThrowable fromErrorCode = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkExpressionValueIsNotNull(fromErrorCode, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        CustomerCareViewModel.access$postError(customerCareViewModel, liveData, uploadVideoResponse, fromErrorCode);
    }
}
