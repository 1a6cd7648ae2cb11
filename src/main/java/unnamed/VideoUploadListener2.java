/*
 * Turns S3 upload callbacks into updates on the view model's upload-video live data. For the
 * tracked upload, an in-progress state posts a response built with 1, a cancel posts an error with
 * code 1305, and a failure posts code 1304. On completion the bucket/key string goes to
 * uploadVideoById with the transfer id. Progress posts a response built with 2 and a whole
 * percentage, and SDK errors post code 1304.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class VideoUploadListener2 implements TransferListener {
    /**
     * Supplies only the bucket and key used when the upload completes.
     */
    public final TransferObserver transferObserver;
    public final UserHomePageViewModel viewModel;
    /**
     * Its id decides which state callbacks are handled.
     */
    public final TransferObserver uploadObserver;

    public VideoUploadListener2(TransferObserver transferObserver, UserHomePageViewModel viewModel, TransferObserver uploadObserver) {
        this.transferObserver = transferObserver;
        this.viewModel = viewModel;
        this.uploadObserver = uploadObserver;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        TransferObserver observer = uploadObserver;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // State callbacks for other ids are ignored; transferObserver is not consulted for this
        // check.
        if (id != observer.getId()) {
            return;
        }
        switch (state) {
            case IN_PROGRESS:
                UserHomePageViewModel.setLiveValue(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(id, 1));
                break;
            case CANCELED: {
                MutableLiveData<Resource2<UploadVideoResponse>> liveData =
                        viewModel.getUploadVideoLiveData();
                ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1305);
                Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                UserHomePageViewModel.setLiveError(viewModel, liveData, throwable);
                break;
            }
            case FAILED: {
                MutableLiveData<Resource2<UploadVideoResponse>> liveData =
                        viewModel.getUploadVideoLiveData();
                ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
                Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                UserHomePageViewModel.setLiveError(viewModel, liveData, throwable);
                break;
            }
            case COMPLETED: {
                // Bucket "videos" and key "clip.mp4" give "videos/clip.mp4".
                String key = transferObserver.getBucket()
                        + "/" + transferObserver.getKey();
                StringBuilder sb = new StringBuilder();
                sb.append("  = ");
                sb.append(key);
                Logger.d(sb.toString());
                viewModel.uploadVideoById(id, key);
                break;
            }
            // Other states, such as waiting or paused, are only logged as warnings.
            default:
                Logger.w("upload", String.valueOf(state));
                break;
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Skipped when the total is zero or negative, so the division below never divides by zero;
        // progress callbacks are not filtered by id.
        if (bytesTotal > 0L) {
            MutableLiveData<Resource2<UploadVideoResponse>> liveData =
                    viewModel.getUploadVideoLiveData();
            // Long division truncates: 1500 of 4000 bytes gives 37.
            long progress = bytesCurrent * 100 / bytesTotal;
            UserHomePageViewModel.setLiveValue(viewModel, liveData,
                    new UploadVideoResponse(id, 2, progress));
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        MutableLiveData<Resource2<UploadVideoResponse>> liveData =
                viewModel.getUploadVideoLiveData();
        // Any SDK exception maps to the same code as a FAILED state; neither the id nor the
        // exception itself is passed on.
        ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        UserHomePageViewModel.setLiveError(viewModel, liveData, throwable);
    }
}
