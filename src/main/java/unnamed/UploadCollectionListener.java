/*
 * Reports an S3 upload of a customer care video to the view model's upload LiveData.
 * onStateChanged drops events whose id differs from observer's id, then maps IN_PROGRESS,
 * COMPLETED, FAILED and CANCELED to a success or error post. On completion it builds the
 * bucket/key path and has the view model send it as text along with videoId and originalName.
 * onError posts a failure tagged with videoId, and onProgressChanged only logs a percentage.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class UploadCollectionListener implements TransferListener {
   @Override
   public void onStateChanged(final int id, TransferState state) {
      Intrinsics.IlIIIIllllIlIll(state, "state");
      TransferObserver observer = this.observer;
      Intrinsics.IllIlIIlIIll(observer, "observer");
      // State changes for any other transfer id are ignored.
      if (id != observer.getId()) {
         return;
      }
      switch (state) {
         case IN_PROGRESS: {
            // Progress posts status 1 keyed by the transfer id, not by videoId.
            CustomerCareViewModel.access$postSuccess(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, 1));
            break;
         }
         case COMPLETED: {
            // The path is the bucket and key joined by a slash, read from transferObserver and not
            // from observer. For example, bucket b and key v/1.mp4 give b/v/1.mp4.
            String path = transferObserver.getBucket() + '/' + transferObserver.getKey();
            Logger.info("  = " + path);
            // Status 3 with videoId and the path is posted before the text message is built and
            // sent.
            CustomerCareViewModel.access$postSuccess(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(videoId, path, 3));
            CustomerCareViewModel.access$buildAndSendText(viewModel, path, videoId, originalName);
            break;
         }
         case FAILED: {
            // FAILED posts error code 1304 and CANCELED posts 1305, so the two outcomes stay
            // distinct.
            CustomerCareViewModel.access$postError(viewModel, viewModel.getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1304));
            break;
         }
         case CANCELED: {
            CustomerCareViewModel.access$postError(viewModel, viewModel.getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1305));
            break;
         }
         default: {
            // Any other state is only logged.
            Logger.w("upload", String.valueOf(state));
            break;
         }
      }
   }

   @Override
   public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
      // The division is done in floating point, so 512 of 2048 bytes logs 25.0%, and a bytesTotal
      // of 0 yields NaN or Infinity instead of throwing.
      Logger.d("id=" + id + ' ' + ((bytesCurrent * 100.0D) / bytesTotal) + '%');
   }

   @Override
   public void onError(int id, Exception ex) {
      Intrinsics.IlIIIIllllIlIll(ex, "ex");
      // Uses the same 1304 code as FAILED, but also passes a response holding videoId.
      CustomerCareViewModel.access$postError(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(videoId), ExceptionConverter.fromErrorCode(1304));
      Logger.info("upload video error ex=" + ex);
   }

   public final TransferObserver transferObserver;
   public final CustomerCareViewModel viewModel;
   public final TransferObserver observer;
   public final long videoId;
   public final String originalName;

   public UploadCollectionListener(TransferObserver transferObserver, CustomerCareViewModel viewModel, TransferObserver observer,
                            long videoId, String originalName) {
      this.transferObserver = transferObserver;
      this.viewModel = viewModel;
      this.observer = observer;
      this.videoId = videoId;
      this.originalName = originalName;
   }
}
