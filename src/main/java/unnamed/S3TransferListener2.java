/*
 * Watches the S3 transfer of one TransferObserver and reports it to a RecordViewModel. A completed
 * transfer sends lIIIIIlIIlIlIl() joined with the key by a slash to onUploadComplete. Progress is
 * only turned into a percentage and logged. An error is posted to the view model's live data,
 * wrapped in a ResponseThrowable with code 1216, and then logged.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;

public final class S3TransferListener2 implements TransferListener {
    public final TransferObserver observer;
    public final RecordViewModel viewModel;

    public S3TransferListener2(TransferObserver transferObserver, RecordViewModel recordViewModel) {
        this.observer = transferObserver;
        this.viewModel = recordViewModel;
    }

    @Override
    public void onStateChanged(int id, TransferState transferState) {
        Intrinsics.checkNotNullParameter(transferState, "state");
        TransferObserver transferObserver = this.observer;
        // Only events whose id matches this observer's transfer are acted on; every other state is
        // ignored.
        if (id == transferObserver.getId()) {
            if (transferState == TransferState.COMPLETED) {
                this.viewModel.onUploadComplete(transferObserver.lIIIIIlIIlIlIl() + "/" + transferObserver.getKey());
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // For example, 250 of 1000 bytes gives 25.0; a bytesTotal of zero gives NaN or Infinity in
        // double arithmetic rather than an exception.
        double percent = bytesCurrent * 100.0 / bytesTotal;
        Logger.d("id=" + id + " " + percent + "%");
    }

    @Override
    public void onError(int id, Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "ex");
        RecordViewModel recordViewModel = this.viewModel;
        // The error goes to the view model first, then to the log.
        RecordViewModel.postError(recordViewModel, recordViewModel.getLiveData(), new ResponseThrowable(exc, 1216));
        Logger.e("Tag", exc);
    }
}
