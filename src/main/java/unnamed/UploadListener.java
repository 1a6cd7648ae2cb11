/*
 * Watches an S3 transfer for a quick reply upload and turns its outcome into view-model calls. On
 * completion it adds a quick reply with a bucket/key path. On failure, cancellation or error it
 * posts an error code to the add live data. Progress is only logged.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class UploadListener implements TransferListener {
    /**
     * observer supplies the bucket and key for the result path, while idObserver supplies the id
     * that state events are matched against.
     */
    public final TransferObserver observer;
    public final UploadViewModel2 viewModel;
    public final TransferObserver idObserver;

    public UploadListener(TransferObserver observer, UploadViewModel2 viewModel, TransferObserver idObserver) {
        this.observer = observer;
        this.viewModel = viewModel;
        this.idObserver = idObserver;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        TransferObserver transferObserver = this.idObserver;
        Intrinsics.checkNotNullExpressionValue(transferObserver, "observer");
        // State events whose id differs from idObserver's are dropped.
        if (id == transferObserver.getId()) {
            switch (state) {
                case COMPLETED:
                    // E.g. bucket media and key a.jpg give media/a.jpg.
                    String url = this.observer.getBucketName() + "/" + this.observer.getKey();
                    Logger.info("  = " + url);
                    this.viewModel.addQuickReply(1, url);
                    break;
                case FAILED:
                    // Failure and onError both post code 1304, while cancellation posts 1305.
                    this.viewModel.postError(viewModel.getAddLiveData(), ExceptionConverter.fromErrorCode(1304));
                    break;
                case CANCELED:
                    this.viewModel.postError(viewModel.getAddLiveData(), ExceptionConverter.fromErrorCode(1305));
                    break;
                default:
                    // Any other state is only logged.
                    Logger.e("upload", String.valueOf(state));
            }
        }

    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Floating-point division means a bytesTotal of zero logs Infinity or NaN instead of
        // throwing.
        double percent = (double)bytesCurrent * 100.0D / (double)bytesTotal;
        Logger.d("id=" + id + " " + percent + "%");
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        // Unlike onStateChanged, this posts the error without checking the id.
        this.viewModel.postError(viewModel.getAddLiveData(), ExceptionConverter.fromErrorCode(1304));
        Logger.info("upload video error ex=" + ex);
    }
}
