/*
 * Follows one S3 TransferUtility upload of a chat video and posts each callback to the view
 * model's upload-video LiveData through ChatViewModel's static access helpers. The constructor
 * captures everything the callbacks need: two transfer observers, the view model, the file's
 * length and name, and whether it was compressed. onStateChanged acts only for $request's id and
 * posts progress, completion, failure or cancellation. onProgressChanged only logs, and onError
 * posts a result and an error for any id.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/**
 * Turns state changes of one S3 transfer into updates on the view model's upload-video LiveData.
 */
public final class ChatVideoUploadListener implements TransferListener {
    /**
     * Read only on COMPLETED, to build the uploaded file's path.
     */
    public final TransferObserver $finalRequest;
    public final ChatViewModel this$0;
    /**
     * Its id alone decides which state callbacks this listener handles.
     */
    public final TransferObserver $request;
    public final long $fileLength;
    public final String $fileName;
    /**
     * Passed on unchanged to uploadFileSafely.
     */
    public final boolean $isCompressed;

    public ChatVideoUploadListener(TransferObserver $finalRequest, ChatViewModel bVm,
                               TransferObserver $request,   long $fileLength,
                               String $fileName,    boolean $isCompressed) {
        this.this$0 = bVm;
        this.$finalRequest = $finalRequest;
        this.$request = $request;
        this.$fileLength = $fileLength;
        this.$fileName = $fileName;
        this.$isCompressed = $isCompressed;
    }


    @Override
    public void onStateChanged(int id, TransferState state) {
        // Ignore callbacks that belong to other transfers.
        if (id != $request.getId()) {
            return;
        }
        if (state == TransferState.COMPLETED) {
            // The path joins a value from $finalRequest with its key, while the id check above
            // uses $request.
            String path = $finalRequest.lIIIIIlIIlIlIl() + "/" + $finalRequest.getKey();
            // The path is the value of lIIIIIlIIlIlIl, a slash and the key: a value a and a key
            // b/c.mp4 give a/b/c.mp4.
            Logger.d("path=" + path);
            ChatViewModel chatViewModel = this.this$0;
            // Success is posted before uploadFileSafely runs with the same path and length.
            ChatViewModel.accessPostSuccess(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse($fileLength, path, 3));
            ChatViewModel.uploadFileSafely(this.this$0, path, $fileLength, $fileName, $isCompressed);
        } else if (state == TransferState.IN_PROGRESS) {
            ChatViewModel chatViewModel3 = this.this$0;
            // Progress updates carry the transfer id rather than the file length.
            ChatViewModel.accessPostSuccess(chatViewModel3, chatViewModel3.getUploadVideoLiveData(), new UploadVideoResponse(id, 1));
        } else if (state == TransferState.FAILED) {
            ChatViewModel chatViewModel4 = this.this$0;
            // A failed transfer posts only an error built from code 1304, with no response.
            ChatViewModel.accessPostError(chatViewModel4, chatViewModel4.getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1304));
        } else if (state != TransferState.CANCELED) {
            // Other states, such as WAITING or PAUSED, are logged by name and nothing is posted.
            Logger.w("upload", String.valueOf(state));
        } else {
            // Cancellation posts code 1305, which differs from the 1304 used for failure.
            ChatViewModel chatViewModel5 = this.this$0;
            ChatViewModel.accessPostError(chatViewModel5, chatViewModel5.getUploadVideoLiveData(), ExceptionConverter.fromErrorCode(1305));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Logs a double percentage: 512 of 2048 bytes gives 25.0%. A bytesTotal of 0 gives NaN or
        // Infinity instead of throwing.
        Logger.d("id=" + id + ' ' + ((((double) bytesCurrent) * 100.0d) / ((double) bytesTotal)) + '%');
    }

    @Override
    public void onError(int id, Exception ex) {
        ChatViewModel chatViewModel = this.this$0;
        // This callback does not filter by id. It posts a response with the file length along with
        // the same 1304 code used for a failed state.
        ChatViewModel.accessPostResult(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse($fileLength), ExceptionConverter.fromErrorCode(1304));
        // Only the exception's toString text is logged.
        Logger.e("upload video error ex=" + ex);
    }
}
