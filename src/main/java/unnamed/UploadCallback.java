/*
 * Receives the stages of preparing a file for upload. Once a file is ready, it starts a transfer
 * and ties that transfer to the header bean and to a status listener. The view model, bean and
 * listener come in through the constructor and are shared by every callback. Start and error are
 * only logged.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.model.InfoEditHeaderBean;

import java.io.File;
import java.util.Collection;
import java.util.Map;

public final class UploadCallback implements FileCallback2 {
    public final UploadViewModel This;
    public final InfoEditHeaderBean headerBean;
    public final UploadStatusListener transferListener;

    public UploadCallback(final UploadViewModel uploadViewModel, final InfoEditHeaderBean headerBean, final UploadStatusListener transferListener) {
        this.This = uploadViewModel;
        this.headerBean = headerBean;
        this.transferListener = transferListener;
    }

    @Override
    public void onStart() {
        Logger.e("upload", "start");
    }

    @Override
    public void onFileReady(final File file) {
        // A null file is logged as a null path and still handed to the upload call.
        Logger.info("upload", (file != null) ? file.getAbsolutePath() : null);
        final TransferObserver upload = TransferUtils.upload(file);
        // generic "not null and not empty" check on the returned observer
        if (upload != null && ((Object) upload instanceof String
                ? ((CharSequence) upload).length() != 0
                : upload instanceof Collection ? !((Collection) upload).isEmpty()
                : !(upload instanceof Map) || !((Map) upload).isEmpty())) {
            // Files the bean under the transfer id, adds the observer to the view model's observer
            // list, and then attaches the listener, in that order. Nothing is recorded when the
            // upload returns null.
            this.This.getBannerBeans().put(upload.getId(), this.headerBean);
            UploadViewModel.access$getMObservers$p(this.This).add(upload);
            upload.setTransferListener(this.transferListener);
        }
    }

    @Override
    public void onError(final Throwable t) {
        Logger.e("upload", t);
    }
}
