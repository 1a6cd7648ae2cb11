/*
 * Follows one S3 transfer for UploadViewModel2 and ignores state events that carry any other id.
 * On COMPLETED it joins $observer.lIIIIIlIIlIlIl() and its key with a slash and passes that path
 * to addQuickReply. FAILED, CANCELED and onError each post a coded ResponseThrowable to the view
 * model's add LiveData. Progress events are only logged as a percentage. The listener holds no
 * state beyond the two observers and the view model given to its constructor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;

public final class UploadTransferListener9 implements TransferListener {
    public final TransferObserver $observer;
    public final UploadViewModel2 this$0;
    public final TransferObserver $idObserver;

    public UploadTransferListener9(TransferObserver transferObserver, UploadViewModel2 uploadViewModel, TransferObserver transferObserver2) {
        this.$observer = transferObserver;
        this.this$0 = uploadViewModel;
        this.$idObserver = transferObserver2;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        Intrinsics.checkNotNullParameter(transferState, "state");
        TransferObserver transferObserver = this.$idObserver;
        Intrinsics.checkNotNullExpressionValue(transferObserver, "observer");
        // Events for any other transfer id return here and change nothing.
        if (i != transferObserver.getId()) {
            return;
        }
        if (transferState == TransferState.COMPLETED) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.$observer.lIIIIIlIIlIlIl());
            sb.append("/");
            sb.append(this.$observer.getKey());
            // For example, the values "x" and "k" give the path "x/k".
            String stringBuilder = sb.toString();
            Logger.d("  = " + stringBuilder);
            this.this$0.addQuickReply(1, stringBuilder);
            return;
        } else if (transferState == TransferState.FAILED) {
            UploadViewModel2 entity = this.this$0;
            MutableLiveData<Resource2<ActionResponse>> addLiveData = entity.getAddLiveData();
            ResponseThrowable info = ExceptionConverter.fromErrorCode(1304);
            Intrinsics.checkNotNullExpressionValue(info, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
            entity.postError(addLiveData, info);
            return;
        } else if (transferState == TransferState.CANCELED) {
            UploadViewModel2 entity = this.this$0;
            MutableLiveData<Resource2<ActionResponse>> addLiveData2 = entity.getAddLiveData();
            // Cancellation posts code 1305, while FAILED and onError both post 1304.
            ResponseThrowable info2 = ExceptionConverter.fromErrorCode(1305);
            Intrinsics.checkNotNullExpressionValue(info2, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
            entity.postError(addLiveData2, info2);
            return;
        } else {
            // Any other state, such as IN_PROGRESS, is logged as a warning and changes nothing.
            Logger.w("upload", String.valueOf(transferState));
            return;
        }
    }

    @Override
    public void onProgressChanged(int i, long j, long j2) {
        StringBuilder sb = new StringBuilder();
        sb.append("id=");
        sb.append(i);
        sb.append(" ");
        // The values become doubles before the multiply, which avoids long overflow and integer
        // division: 512 of 2048 bytes gives 51200.0 / 2048.0 = 25.0, logged as "id=3 25.0%". A
        // total of 0 gives NaN or Infinity, not an exception.
        double d = (double) j;
        double d2 = (double) 100;
        double d3 = d * d2;
        double d4 = (double) j2;
        sb.append(d3 / d4);
        sb.append("%");
        Logger.d(sb.toString());
    }

    @Override
    public void onError(int i, Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "ex");
        // An error posts the same 1304 code as a FAILED state; the exception itself is only
        // logged.
        UploadViewModel2 userInfoViewModel = this.this$0;
        MutableLiveData<Resource2<ActionResponse>> addLiveData = userInfoViewModel.getAddLiveData();
        ResponseThrowable info = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(info, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        userInfoViewModel.postError(addLiveData, info);
        StringBuilder sb = new StringBuilder();
        sb.append("upload video error ex=");
        sb.append(exception);
        Logger.d(sb.toString());
    }
}
