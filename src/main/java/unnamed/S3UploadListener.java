/*
 * Reports an S3 upload to UploadViewModel2. Progress is only logged. Errors and failed or
 * cancelled transfers post a ResponseThrowable to the add LiveData, and a completed transfer adds
 * a quick reply carrying the bucket/key path.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;

public final class S3UploadListener implements TransferListener {
   public final TransferObserver observer;
   public final UploadViewModel2 uploadViewModel;
   public final TransferObserver idObserver;

   @Override
   public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
      // The percentage is bytesCurrent divided by bytesTotal, times 100, computed in doubles, so
      // 512 of 2048 logs 25.0%.
      Logger.d("id=" + id + ' ' + 100.0D * (double) bytesCurrent / (double) bytesTotal + '%');
   }

   @Override
   public void onError(int id, Exception ex) {
      MutableLiveData data = uploadViewModel.getAddLiveData();
      ResponseThrowable throwable = ExceptionConverter.fromErrorCode(1304);
      uploadViewModel.postError(data, throwable);
      Logger.d("upload video error ex=" + ex);
   }

   @Override
   public void onStateChanged(int id, TransferState state) {
      // State changes for any transfer id other than idObserver's are ignored; onError makes no
      // such id check.
      if(id != idObserver.getId()){
         return;
      }
      switch (state) {
         case FAILED:
            UploadViewModel2 failedViewModel = uploadViewModel;
            MutableLiveData failedData = failedViewModel.getAddLiveData();
            // Both a failed state and onError use error code 1304, while cancellation uses 1305.
            ResponseThrowable failedThrowable = ExceptionConverter.fromErrorCode(1304);
            failedViewModel.postError(failedData, failedThrowable);
            break;
         case CANCELED:
            MutableLiveData canceledData = uploadViewModel.getAddLiveData();
            ResponseThrowable canceledThrowable = ExceptionConverter.fromErrorCode(1305);
            uploadViewModel.postError(canceledData, canceledThrowable);
            break;
         case COMPLETED:
            // The reply value is the bucket and the key joined by a slash, so bucket photos and
            // key a.mp4 give photos/a.mp4, passed along with the argument 1.
            String url = observer.getBucket() + '/' + observer.getKey();
            Logger.d("  = " + url);
            uploadViewModel.addQuickReply(1, url);
            break;
         default:
            // Any other state, such as in progress or waiting, is only logged as a warning.
            Logger.w("upload", String.valueOf(state));
      }

   }

   public S3UploadListener(TransferObserver observer, UploadViewModel2 uploadViewModel, TransferObserver idObserver) {
      this.observer = observer;
      this.uploadViewModel = uploadViewModel;
      this.idObserver = idObserver;
   }
}
