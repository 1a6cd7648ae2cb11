/*
 * Reacts to one S3 transfer's events for an auto reply. On completion it builds the uploaded
 * file's URL, stores it on the reply's private image and asks the view model to update the reply.
 * The FAILED state and the error callback both post the same upload error, built from code 1304,
 * to the view model's update LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.AutoReplyResponse;

/* Invoked with the aim of updating file info for an uploaded file and passing the updated
 * auto reply on to the view model.
 */
public final class UploadTransferListener10 implements TransferListener {
    public final AutoReplyViewModel viewModel;
    public final AutoReplyResponse response;
    // used to query url of uploaded video
    public final TransferObserver uploadObserver;
    public final TransferObserver observer;

    public UploadTransferListener10(TransferObserver uploadObserver, AutoReplyViewModel viewModel, TransferObserver observer, AutoReplyResponse response) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.IlIIIIllllIlIll(state, "state");

        TransferObserver realObserver = this.observer;
        Intrinsics.IllIlIIlIIll(realObserver, "observer");
        // Only the id of the observer passed as observer is compared; uploadObserver supplies the
        // URL parts but its id is never checked.
        if (id != realObserver.getId()) {
            return;
        }

        switch (state) {
            case COMPLETED:
                // Joins the result of uploadObserver's lIIIIIlIIlIlIl() and its object key with a
                // slash, so x and key a/b.jpg give x/a/b.jpg.
                String url = this.uploadObserver.lIIIIIlIIlIlIl() + "/" + this.uploadObserver.getKey();
                Logger.d("  = " + url);
                this.response.privateImage.setImgUrl(url);
                this.viewModel.updateAutoReply(this.response);
                break;
            case FAILED:
                AutoReplyViewModel viewModel = this.viewModel; // meaningless
                MutableLiveData<ApiResult<Integer>> updateLiveData = viewModel.getUpdateLiveData();
                ResponseThrowable error = ExceptionConverter.fromErrorCode(1304);
                Intrinsics.IllIlIIlIIll(error, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                AutoReplyViewModel.accessPostError(viewModel, updateLiveData, error);
                break;
            // Other states, such as in-progress or paused, are only logged as warnings.
            default:
                Logger.w("upload", String.valueOf(state));
                break;
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Logs progress for any id; 512 of 2048 bytes logs 25.0%, while a bytesTotal of 0 makes
        // the double division print Infinity or NaN.
        Logger.d("id=" + id + " " + bytesCurrent * 100.0 / bytesTotal + "%");
    }

    @Override
    public void onError(int id, Exception ex) {
        // Fires for any id, posts the same failure as the FAILED state, then logs the exception.
        Intrinsics.IlIIIIllllIlIll(ex, "ex");
        AutoReplyViewModel viewModel = this.viewModel; // meaningless
        MutableLiveData<ApiResult<Integer>> updateLiveData = viewModel.getUpdateLiveData();
        ResponseThrowable error = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.IllIlIIlIIll(error, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        AutoReplyViewModel.accessPostError(viewModel, updateLiveData, error);
        Logger.d("upload video error ex=" + ex);
    }
}
