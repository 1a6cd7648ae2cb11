/*
 * Listens to one S3 transfer. On completion it joins the observer's bucket and key with a slash
 * and passes the result to the view model's onUploadComplete. It logs progress as a percentage,
 * and it posts any transfer error to the view model's live data wrapped in a ResponseThrowable
 * with code 1216.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;

public final class DownloadTransferListener implements TransferListener {
    public final TransferObserver transferObserver;
    public final RecordViewModel viewModel;

    public DownloadTransferListener(TransferObserver transferObserver, RecordViewModel viewModel) {
        this.transferObserver = transferObserver;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Callbacks for any other transfer id are ignored.
        if (id != this.transferObserver.getId()) {
            return;
        }
        // Bucket "media" and key "a.mp4" give "media/a.mp4"; states other than COMPLETED do
        // nothing.
        if (state == TransferState.COMPLETED) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.transferObserver.getBucket());
            sb.append("/");
            sb.append(this.transferObserver.getKey());
            String key = sb.toString();
            this.viewModel.onUploadComplete(key);
        }

    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        StringBuilder sb = new StringBuilder();
        sb.append("id=");
        sb.append(id);
        sb.append(" ");
        // 2048 of 8192 bytes gives 25.0; with bytesTotal 0 the double division yields NaN or
        // Infinity instead of throwing.
        double percent = ((double) bytesCurrent) * 100.0D / (double) bytesTotal;
        sb.append(percent);
        sb.append('%');
        Logger.d(sb.toString());
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        RecordViewModel recordViewModel = this.viewModel;
        RecordViewModel.postError(recordViewModel, recordViewModel.getLiveData(),
                new ResponseThrowable(ex, 1216));
        Logger.e("Tag", ex);
    }
}
