package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * Follows a profile video's upload to storage: reports its start and progress, and once the file
 * is stored hands its key to the server (uploadVideoById); a failed transfer is posted as an error.
 */
public final class UserVideoTransferListener implements TransferListener {
    public final UserHomePageViewModel viewModel;
    public final TransferObserver observer;

    public UserVideoTransferListener(UserHomePageViewModel viewModel, TransferObserver observer) {
        this.viewModel = viewModel;
        this.observer = observer;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (state == TransferState.IN_PROGRESS) {
            UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, UploadVideoResponse.STATUS_START));
        } else if (state == TransferState.COMPLETED) {
            this.viewModel.uploadVideoById(id, this.observer.getKey());
        } else if (state == TransferState.FAILED) {
            onError(id, new Exception("upload failed"));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        long percent = bytesTotal > 0 ? bytesCurrent * 100 / bytesTotal : 0;
        UserHomePageViewModel.setLiveValue(this.viewModel, this.viewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, UploadVideoResponse.STATUS_PROGRESS, percent));
    }

    @Override
    public void onError(int id, Exception ex) {
        this.viewModel.postError(this.viewModel.getUploadVideoLiveData(), ExceptionConverter.convertException(ex));
    }
}
