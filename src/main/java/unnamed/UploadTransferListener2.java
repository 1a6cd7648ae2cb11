/*
 * Passes the S3 transfer callbacks for one upload into UserHomePageViewModel's upload LiveData.
 * onStateChanged ignores ids other than stateObserver's. On completion it builds a URL from
 * observer's parts and asks the view model to register the upload. Progress states post
 * UploadVideoResponse values with codes 1 and 2, and failure, cancel and onError post errors.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UploadTransferListener2 implements TransferListener {
    /**
     * Source of the key and prefix joined into the finished upload URL.
     */
    public final TransferObserver observer;
    public final UserHomePageViewModel viewModel;
    /**
     * Its id alone decides which state callbacks are acted on.
     */
    public final TransferObserver stateObserver;

    public UploadTransferListener2(TransferObserver transferObserver, UserHomePageViewModel userHomePageViewModel, TransferObserver stateObserver) {
        this.observer = transferObserver;
        this.viewModel = userHomePageViewModel;
        this.stateObserver = stateObserver;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.IlIIIIllllIlIll(state, "state");
        final TransferObserver stateObserver = this.stateObserver;
        Intrinsics.IllIlIIlIIll(stateObserver, "observer");
        // State callbacks for any other transfer id are dropped without logging.
        if (id == stateObserver.getId()) {
            switch (state) {
                case COMPLETED:
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(this.observer.lIIIIIlIIlIlIl());
                    stringBuilder.append("/");
                    stringBuilder.append(this.observer.getKey());
                    // The URL is the value of lIIIIIlIIlIlIl(), then "/", then the key; for
                    // example parts "a" and "b.mp4" give "a/b.mp4".
                    String url = stringBuilder.toString();
                    Logger.d("  = " + url);
                    this.viewModel.uploadVideoById(id, url);
                    return;
                case IN_PROGRESS:
                    UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, 1));
                    return;
                case FAILED:
                    UserHomePageViewModel userHomePageViewModel = this.viewModel;
                    MutableLiveData<Resource2<UploadVideoResponse>> uploadVideoLiveData = userHomePageViewModel.getUploadVideoLiveData();
                    ResponseThrowable fromErrorCode = ExceptionConverter.fromErrorCode(1304);
                    Intrinsics.IllIlIIlIIll(fromErrorCode, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                    UserHomePageViewModel.setLiveError(userHomePageViewModel, uploadVideoLiveData, fromErrorCode);
                    return;
                case CANCELED:
                    UserHomePageViewModel userHomePageViewModel2 = this.viewModel;
                    MutableLiveData<Resource2<UploadVideoResponse>> uploadVideoLiveData2 = userHomePageViewModel2.getUploadVideoLiveData();
                    ResponseThrowable fromErrorCode2 = ExceptionConverter.fromErrorCode(1305);
                    Intrinsics.IllIlIIlIIll(fromErrorCode2, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                    UserHomePageViewModel.setLiveError(userHomePageViewModel2, uploadVideoLiveData2, fromErrorCode2);
                    return;
                // Other states, such as WAITING or PAUSED, only produce a warning log with the
                // state's name.
                default:
                    Logger.w("upload", String.valueOf(state));
                    return;
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The guard avoids dividing by zero when the total size is unknown or zero. Multiplying
        // before dividing keeps integer precision: 512 of 2048 bytes gives 51200 / 2048 = 25.
        if (bytesTotal > 0) {
            UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, 2, (bytesCurrent * ((long) 100)) / bytesTotal));
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.IlIIIIllllIlIll(ex, "ex");
        UserHomePageViewModel userHomePageViewModel = this.viewModel;
        MutableLiveData<Resource2<UploadVideoResponse>> uploadVideoLiveData = userHomePageViewModel.getUploadVideoLiveData();
        // Posts the same error code as the FAILED state, whatever the exception is, and does not
        // check the id.
        ResponseThrowable fromErrorCode = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.IllIlIIlIIll(fromErrorCode, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        UserHomePageViewModel.setLiveError(userHomePageViewModel, uploadVideoLiveData, fromErrorCode);
    }
}
