/*
 * Listens to an S3 transfer and forwards its outcome to a RecordViewModel. When the watched
 * transfer completes, the view model receives a path built from the observer. Progress is only
 * logged, and errors are posted to the view model's live data wrapped in a ResponseThrowable.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;

public final class S3TransferListener implements TransferListener {
    public final TransferObserver observer;
    public final RecordViewModel viewModel;

    public S3TransferListener(TransferObserver observer, RecordViewModel viewModel) {
        this.observer = observer;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // State events for other transfer ids are ignored; onError has no such id check.
        if (id != observer.getId()) {
            return;
        }
        if (state == TransferState.COMPLETED) {
            // The path is the observer's lIIIIIlIIlIlIl value, a slash, then the object key.
            String path = observer.lIIIIIlIIlIlIl() + "/" + observer.getKey();
            viewModel.onUploadComplete(path);
        }
    }

    @Override
    public void onProgressChanged(int id, long current, long total) {
        // Percent is current times 100 over total, in double arithmetic; for example, 512 of 2048
        // logs 25.0%. A total of zero yields Infinity or NaN.
        Logger.d("id=" + id + " " + ((current * 100.0d) / total) + '%');
    }

    @Override
    public void onError(int id, Exception ex) {
        RecordViewModel.postError(viewModel, viewModel.getLiveData(), new ResponseThrowable(ex, 1216));
        Logger.e("Tag", ex);
    }
}
