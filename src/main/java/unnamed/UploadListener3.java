/*
 * Listens to one S3 transfer and reports how it ends to UploadViewModel2. State changes for any id
 * other than sourceObserver's are ignored. On completion, a path built from observer is passed to
 * addQuickReply with 1. Failure, cancellation and onError post an error to the add LiveData.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class UploadListener3 implements TransferListener {
    public final TransferObserver observer;
    public final UploadViewModel2 viewModel;
    public final TransferObserver sourceObserver;

    public UploadListener3(TransferObserver transferObserver,
                           UploadViewModel2 uploadViewModel,
                           TransferObserver transferObserver2) {
        observer = transferObserver;
        viewModel = uploadViewModel;
        sourceObserver = transferObserver2;
    }

    @Override
    public void onStateChanged(int id, final TransferState transferState) {
        Intrinsics.checkNotNullParameter(transferState, "state");

        TransferObserver sourceTo = sourceObserver;
        Intrinsics.checkNotNullExpressionValue(sourceTo, "observer");
        // The id check uses sourceObserver, while the path below uses the separate observer field.
        if(id != sourceTo.getId()) {
            return;
        }

        switch (transferState) {
            case COMPLETED:
                final String pathFile = observer.lIIIIIlIIlIlIl() + "/" + observer.getKey();
                Logger.e("  = " + pathFile);
                viewModel.addQuickReply(1, pathFile);
                break;
            case FAILED:
                // Failure and onError both use code 1304, and cancellation uses 1305.
                viewModel.postError(viewModel.getAddLiveData(), ExceptionConverter.fromErrorCode(1304));
                break;
            case CANCELED:
                viewModel.postError(viewModel.getAddLiveData(), ExceptionConverter.fromErrorCode(1305));
                break;
            // Other states, such as IN_PROGRESS or WAITING, are only logged.
            default:
                Logger.w("upload", String.valueOf(transferState));
                break ;
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Percent as a double: 512 of 2048 bytes gives 25.0. A bytesTotal of zero gives NaN or
        // Infinity instead of throwing, because the division is floating-point.
        Logger.d("id=" + id + " " + bytesCurrent * (double)100.0F / (double)bytesTotal + "%");
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        viewModel.postError(viewModel.getAddLiveData(), ExceptionConverter.fromErrorCode(1304));
        Logger.e("upload video error ex=" + ex);

    }
}
