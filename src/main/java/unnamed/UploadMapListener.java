/*
 * Relays S3 transfer events for one upload to the customer-care view model. State changes are
 * filtered by the id of the given observer. In-progress events post a status response. Completion
 * builds a bucket/key path, posts it as a success and sends it as a text message. Failure and
 * cancellation post errors with distinct codes, and onError posts an error too, while progress is
 * only logged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class UploadMapListener implements TransferListener {

    /**
     * Supplies the bucket and key for the completed path; observer, a separate field, only
     * supplies the id matched in onStateChanged.
     */
    public final TransferObserver transferObserver;

    public final CustomerCareViewModel viewModel;

    public final TransferObserver observer;

    /**
     * Tags the completed and error responses and the sent text; the in-progress response carries
     * the transfer id instead.
     */
    public final long fileId;

    public final String fileName;

    public UploadMapListener(TransferObserver transferObserver, CustomerCareViewModel viewModel, TransferObserver observer, long fileId, String fileName) {
        this.transferObserver = transferObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.fileId = fileId;
        this.fileName = fileName;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkExpressionValueIsNotNull(observer, "observer");
        int observerId = observer.getId();
        // Events for other transfers are ignored, so this listener reports only its own upload.
        if (id != observerId) return;
        switch (state) {
            case IN_PROGRESS:
                // Posted on every IN_PROGRESS event, and uses the transfer id rather than fileId.
                CustomerCareViewModel.access$postSuccess(
                        viewModel,
                        viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(id, 1));
                break;
            case COMPLETED: {
                // Example: bucket "media" and key "v/1.mp4" give "media/v/1.mp4", which is both
                // posted and sent as text.
                String string = transferObserver.getBucket() + "/" + transferObserver.getKey();
                Logger.d("  = " + string);
                CustomerCareViewModel.access$postSuccess(
                        viewModel,
                        viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(fileId, string, 3));
                // Sends the finished path as a text message tagged with fileId and fileName.
                CustomerCareViewModel.access$buildAndSendText(viewModel, string, fileId, fileName);
            }
            break;
            case FAILED: {
                MutableLiveData<ApiResult<UploadVideoResponse>> data = viewModel.getUploadVideoLiveData();
                // Failure uses code 1304, the same code as onError, while cancellation below uses
                // 1305, so observers can tell the two outcomes apart.
                ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
                Intrinsics.checkExpressionValueIsNotNull(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                CustomerCareViewModel.access$postError(
                        viewModel,
                        data,
                        throwable);
            }
            break;
            case CANCELED: {
                MutableLiveData<ApiResult<UploadVideoResponse>> data = viewModel.getUploadVideoLiveData();
                ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1305);
                Intrinsics.checkExpressionValueIsNotNull(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                CustomerCareViewModel.access$postError(
                        viewModel,
                        data,
                        throwable);
            }
            break;
            default:
                // Any other state is only logged as a warning, with no LiveData update.
                Logger.w("upload", String.valueOf(state));
                break;
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Example: 250 of 1000 bytes gives 25.0. Because this is double division, a bytesTotal of
        // 0 yields Infinity or NaN instead of throwing.
        double percent = bytesCurrent * 100.0 / bytesTotal;
        Logger.d("id=" + id + " " + percent + "%");
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        MutableLiveData<ApiResult<UploadVideoResponse>> data = viewModel.getUploadVideoLiveData();
        // Unlike the FAILED state, this error carries a response holding fileId and uses the
        // four-argument postError.
        UploadVideoResponse response = new UploadVideoResponse(fileId);
        ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkExpressionValueIsNotNull(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        CustomerCareViewModel.access$postError(
                viewModel,
                data,
                response,
                throwable);
        // The exception itself is only logged after the error is posted.
        Logger.d("upload video error ex=" + ex);
    }

}
