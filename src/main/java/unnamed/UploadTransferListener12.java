/*
 * Maps upload transfer events for one observer's id onto the view model's upload live data.
 * Completion calls uploadVideoById with a URL, in-progress posts state 1, and progress posts state
 * 2 with a percent. Failure and cancel post errors built from codes.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * 上传listener 观察视频上传进度
 */
public final class UploadTransferListener12 implements TransferListener {
    public final TransferObserver transferObserver;
    public final UserHomePageViewModel viewModel;
    public final TransferObserver observer;

    public UploadTransferListener12(TransferObserver transferObserver, UserHomePageViewModel viewModel, TransferObserver observer) {
        this.transferObserver = transferObserver;
        this.viewModel = viewModel;
        this.observer = observer;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // Events for other transfer ids are ignored. The check uses observer, while the URL below
        // is built from transferObserver.
        if (id != observer.getId()) {
            return;
        }
        switch (state) {
            case COMPLETED:
                // The URL is transferObserver.lIIIIIlIIlIlIl() and the key joined by a slash.
                final String fullUrl = transferObserver.lIIIIIlIIlIlIl() + "/" + transferObserver.getKey();
                Logger.d("  = " + fullUrl);
                viewModel.uploadVideoById(id, fullUrl);
                break;
            case IN_PROGRESS:
                // The in-progress state posts state 1 without a percent.
                UserHomePageViewModel.setLiveValue(viewModel, viewModel.getUploadVideoLiveData()
                        , new UploadVideoResponse(id, 1));
                break;
            case FAILED:
                UserHomePageViewModel.setLiveError(viewModel, viewModel.getUploadVideoLiveData()
                        , ExceptionConverter.fromErrorCode(1304));
                break;
            case CANCELED:
                UserHomePageViewModel.setLiveError(viewModel, viewModel.getUploadVideoLiveData()
                        , ExceptionConverter.fromErrorCode(1305));
                break;
            default:
                Logger.w("upload", String.valueOf(state));
                break;
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Skips a zero total, which would divide by zero. Multiplying before dividing keeps
        // integer precision: 2500 of 10000 bytes gives 250000 / 10000 = 25.
        if (bytesTotal > 0) {
            UserHomePageViewModel.setLiveValue(viewModel, viewModel.getUploadVideoLiveData()
                    , new UploadVideoResponse(id, 2, ((100 * bytesCurrent) / bytesTotal)));
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        // A transfer error posts the same code as the FAILED state.
        UserHomePageViewModel.setLiveError(viewModel, viewModel.getUploadVideoLiveData()
                , ExceptionConverter.fromErrorCode(1304));
    }
}
