/*
 * Relays one S3 transfer's callbacks into the upload LiveData of the home page view model. State
 * changes for other transfer ids are ignored. Cancel publishes an error from code 1305, and
 * failure publishes one from code 1304. In-progress publishes a response built from the id and 1,
 * and completion asks the view model to register the upload by id and bucket/key path. Progress
 * updates publish a percentage, and onError publishes the 1304 error.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UploadTransferListener8 implements TransferListener {
    /**
     * observer supplies the bucket and key on completion; progressObserver supplies the id that
     * state changes are matched against.
     */
    public UploadTransferListener8(TransferObserver observer, UserHomePageViewModel viewModel, TransferObserver progressObserver) {
        this.observer = observer;
        this.viewModel = viewModel;
        this.progressObserver = progressObserver;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        TransferObserver progressObserver = this.progressObserver;

        // 只处理当前上传任务的状态
        Intrinsics.checkNotNullExpressionValue(progressObserver, "observer");
        if (id != progressObserver.getId()) {
            return;
        }

        switch (state) {
            // CANCELED and FAILED both publish errors to the upload LiveData, but with different
            // codes: 1305 and 1304.
            case CANCELED:
                UserHomePageViewModel viewModel = this.viewModel;
                MutableLiveData<Resource2<UploadVideoResponse>> data = viewModel.getUploadVideoLiveData();
                ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1305);
                Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                UserHomePageViewModel.setLiveError(viewModel, data, throwable);
                break;
            case FAILED:
                viewModel = this.viewModel;
                data = viewModel.getUploadVideoLiveData();
                throwable = ExceptionConverter.fromErrorCode(1304);
                Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                UserHomePageViewModel.setLiveError(viewModel, data, throwable);
                break;
            case IN_PROGRESS:
                viewModel = this.viewModel;
                UserHomePageViewModel.setLiveValue(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, 1));
                break;
            case COMPLETED:
                // The bucket and key are joined with a slash. For example, bucket "media" and key
                // "v/1.mp4" give "media/v/1.mp4".
                String path = this.observer.getBucket() + "/" + this.observer.getKey();
                Logger.info("  = " + path);
                this.viewModel.uploadVideoById(id, path);
                break;
            // Any other state is only logged under the "upload" tag.
            default:
                Logger.w("upload", String.valueOf(state));
                break;
        }
    }

    /**
     * 进度
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Updates are skipped while the total is zero or negative, which also avoids division by
        // zero. No id check is made here. Multiplying before dividing keeps precision: 512 of 2048
        // bytes gives 51200 / 2048 = 25.
        if (bytesTotal > 0L) {
            UserHomePageViewModel viewModel = this.viewModel;
            UserHomePageViewModel.setLiveValue(viewModel, viewModel.getUploadVideoLiveData(),
                    new UploadVideoResponse(id, 2, (bytesCurrent * 100) / bytesTotal));
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        // Any exception is reported with the same 1304 code used for FAILED, whatever the transfer
        // id.
        Intrinsics.checkNotNullParameter(ex, "ex");
        UserHomePageViewModel viewModel = this.viewModel;
        MutableLiveData<Resource2<UploadVideoResponse>> data = viewModel.getUploadVideoLiveData();
        ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        UserHomePageViewModel.setLiveError(viewModel, data, throwable);
    }


    public final TransferObserver observer;
    public final UserHomePageViewModel viewModel;
    public final TransferObserver progressObserver;
}
