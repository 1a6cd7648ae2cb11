/*
 * Follows an auto-reply image upload through the AWS S3 TransferUtility callbacks and reports the
 * outcome to AutoReplyViewModel. State changes count only for checkObserver's transfer id. On
 * COMPLETED, the image URL is built from uploadObserver and the whole response goes to
 * updateAutoReply. FAILED and onError post the error from ExceptionConverter.fromErrorCode(1304)
 * to the view model's update LiveData. Progress and other states are only logged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.AutoReplyResponse;

public final class UploadTransferListener6 implements TransferListener {
    public final AutoReplyViewModel viewModel;
    public final AutoReplyResponse response;
    public final TransferObserver checkObserver;
    public final TransferObserver uploadObserver;

    public UploadTransferListener6(TransferObserver uploadObserver, AutoReplyViewModel viewModel, TransferObserver checkObserver, AutoReplyResponse response) {
        this.viewModel = viewModel;
        this.response = response;
        this.checkObserver = checkObserver;
        this.uploadObserver = uploadObserver;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.IlIIIIllllIlIll(state, "state");
        Intrinsics.IllIlIIlIIll(checkObserver, "observer");
        // Any id other than checkObserver's returns here, so only that transfer's states reach the
        // switch.
        if (id != checkObserver.getId()) {
            return;
        }
        switch (state) {
            case COMPLETED: {
                StringBuilder stringBuilder = new StringBuilder();
                // The stored path is uploadObserver's lIIIIIlIIlIlIl() value, a slash, then its
                // key; the values "a" and "b/c.jpg" give "a/b/c.jpg".
                stringBuilder.append(uploadObserver.lIIIIIlIIlIlIl());
                stringBuilder.append("/");
                stringBuilder.append(uploadObserver.getKey());
                String string = stringBuilder.toString();
                Logger.d("  = " + string);
                response.privateImage.setImgUrl(string);
                viewModel.updateAutoReply(response);
                break;
            }
            case FAILED: {
                AutoReplyViewModel autoReplyViewModel = viewModel;
                MutableLiveData<ApiResult<Integer>> mutableLiveData = autoReplyViewModel.getUpdateLiveData();
                ResponseThrowable responseThrowable = ExceptionConverter.fromErrorCode(1304);
                Intrinsics.IllIlIIlIIll(responseThrowable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                AutoReplyViewModel.accessPostError(autoReplyViewModel, mutableLiveData, responseThrowable);
                break;
            }
            // Every other TransferState, CANCELED included, is only logged, so those states post
            // neither a result nor an error.
            default: {
                String string = String.valueOf(state);
                Logger.d("upload", string);
                break;
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("id=");
        stringBuilder.append(id);
        stringBuilder.append(" ");
        // Progress is logged as a double percentage: 512 of 2048 bytes logs 25.0%. A bytesTotal of
        // 0 gives NaN or Infinity instead of an exception, because the division is floating point.
        stringBuilder.append((double)bytesCurrent * 100 / bytesTotal);
        stringBuilder.append("%");
        Logger.d(stringBuilder.toString());
    }

    @Override
    public void onError(int id, Exception ex) {
        // Unlike onStateChanged, this posts the error for any id without comparing it to
        // checkObserver's.
        Intrinsics.IlIIIIllllIlIll(ex, "ex");
        AutoReplyViewModel autoReplyViewModel = viewModel;
        MutableLiveData<ApiResult<Integer>> mutableLiveData = autoReplyViewModel.getUpdateLiveData();
        ResponseThrowable responseThrowable = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.IllIlIIlIIll(responseThrowable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        AutoReplyViewModel.accessPostError(autoReplyViewModel, mutableLiveData, responseThrowable);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("upload video error ex=");
        stringBuilder.append(ex);
        Logger.d(stringBuilder.toString());
    }
}
