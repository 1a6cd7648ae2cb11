/*
 * Reacts to one upload transfer's events to update an auto-reply in the view model. The observer
 * field's id filters state changes, while uploadObserver supplies the parts of the stored URL. On
 * completion the URL goes into response's private image and updateAutoReply is called. A FAILED
 * state and onError both post error code 1304 to the update live data. Progress is only logged.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.model.AutoReplyResponse;

public final class VideoUploadListener implements TransferListener {
    public final TransferObserver uploadObserver;
    public final AutoReplyViewModel viewModel;
    public final TransferObserver observer;
    public final AutoReplyResponse response;

    public VideoUploadListener(TransferObserver uploadObserver, AutoReplyViewModel viewModel, TransferObserver observer, AutoReplyResponse response) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        TransferObserver observer = this.observer;
        // State changes for transfers whose id differs from the observer's id are dropped.
        if (id != observer.getId()) {
            return;
        }
        switch (state) {
            case COMPLETED:
                // The URL joins the result of lIIIIIlIIlIlIl() and the key with a single slash
                // between them.
                String videoUrl = uploadObserver.lIIIIIlIIlIlIl() + "/" + uploadObserver.getKey();
                Logger.e("  = " + videoUrl);
                response.privateImage.setImgUrl(videoUrl);
                viewModel.updateAutoReply(response);
                break;
            case FAILED:
                // Unlike onError, this path logs nothing.
                AutoReplyViewModel.accessPostError(viewModel, viewModel.getUpdateLiveData(), ExceptionConverter.fromErrorCode(1304));
                break;
            default:
                Logger.info("upload", String.valueOf(state));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The math is in double, so 50 of 200 bytes gives 25.0. A bytesTotal of zero gives NaN or
        // Infinity rather than an exception.
        double percentage = bytesCurrent * 100.0 / bytesTotal;
        String value = "id=" + id + " " + percentage + "%";
        Logger.d(value);
    }

    @Override
    public void onError(int id, Exception ex) {
        AutoReplyViewModel.accessPostError(viewModel, viewModel.getUpdateLiveData(), ExceptionConverter.fromErrorCode(1304));
        String value = "upload video error ex=" + ex;
        Logger.e(value);
    }
}
