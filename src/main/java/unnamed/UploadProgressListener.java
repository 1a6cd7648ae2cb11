/*
 * Turns state changes of one file transfer into results on the chat view model's upload-video live
 * data. Only events whose id matches checkObserver are handled. On completion, a success holding
 * the size and the bucket/key path is posted, and uploadFileSafely is then called with the stored
 * key and sendMessage flag. Progress posts an interim response, failure and cancellation post
 * different error codes, and onError posts a result that carries both a response and an error. The
 * six constructor values are fixed for the listener's lifetime.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

public final class UploadProgressListener
  implements TransferListener
{
  public final TransferObserver uploadObserver;
  public final ChatViewModel chatViewModel;
  public final TransferObserver checkObserver;
  public final long size;
  public final String fileKey;
  public final boolean sendMessage;

  public UploadProgressListener(TransferObserver uploadObserver, ChatViewModel chatViewModel, TransferObserver checkObserver, long size, String fileKey, boolean sendMessage)
  {
    this.uploadObserver = uploadObserver;
    this.chatViewModel = chatViewModel;
    this.checkObserver = checkObserver;
    this.size = size;
    this.fileKey = fileKey;
    this.sendMessage = sendMessage;
  }
  
  @Override
  public void onStateChanged(int id, TransferState state)
  {
    Intrinsics.checkNotNullParameter(state, "state");
    // Throws at once if checkObserver is null, so it must always be supplied.
    TransferObserver observer = this.checkObserver;
    Intrinsics.checkNotNullExpressionValue(observer, "observer");
    // only react to the transfer this listener was registered for
    if (id != observer.getId())
    {
      // Events for other transfers are dropped, so one listener can't post results for a different
      // upload.
      return;
    }
    switch (state)
    {
    case COMPLETED:
      {
        // The path joins the upload observer's bucket and key; "b" and "a.mp4" give
        // "b/a.mp4".
        String path = uploadObserver.getBucket() + "/" + uploadObserver.getKey();
        Logger.d("path=" + path);
        // The success is posted before uploadFileSafely runs, so observers see the path first.
        ChatViewModel.accessPostSuccess(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse(size, path, 3));
        ChatViewModel.uploadFileSafely(chatViewModel, path, size, fileKey, sendMessage);
        break;
      }
    case IN_PROGRESS:
      {
        // Passes the transfer id, not the size, as an interim response on every IN_PROGRESS
        // change.
        ChatViewModel.accessPostSuccess(chatViewModel, chatViewModel.getUploadVideoLiveData(), new UploadVideoResponse(id, 1));
        break;
      }
    case FAILED:
      {
        MutableLiveData<Resource2<UploadVideoResponse>> liveData = chatViewModel.getUploadVideoLiveData();
        // FAILED shares code 1304 with onError, while CANCELED uses 1305, so observers can tell a
        // cancellation apart.
        ResponseThrowable problem = ExceptionConverter.fromErrorCode(1304);
        Intrinsics.checkNotNullExpressionValue(problem, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        ChatViewModel.accessPostError(chatViewModel, liveData, problem);
        break;
      }
    case CANCELED:
      {
        MutableLiveData<Resource2<UploadVideoResponse>> liveData = chatViewModel.getUploadVideoLiveData();
        ResponseThrowable problem = ExceptionConverter.fromErrorCode(1305);
        Intrinsics.checkNotNullExpressionValue(problem, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
        ChatViewModel.accessPostError(chatViewModel, liveData, problem);
        break;
      }
    default: 
      // Any other state is only logged and nothing is posted.
      Logger.info("upload", String.valueOf(state));
      break;
    }
  }
  
  @Override
  public void onProgressChanged(int id, long bytesCurrent, long bytesTotal)
  {
    // Uses double arithmetic, so 50 of 200 bytes logs 25.0%, and a zero total logs Infinity or NaN
    // rather than throwing.
    Logger.d("id=" + id + " " + 100.0D * bytesCurrent / bytesTotal + '%');
  }
  
  @Override
  public void onError(int id, Exception ex)
  {
    // Unlike onStateChanged, this does not filter by id.
    Intrinsics.checkNotNullParameter(ex, "ex");
    MutableLiveData<Resource2<UploadVideoResponse>> localMutableLiveData = chatViewModel.getUploadVideoLiveData();
    // The response holds only the size, and the same code 1304 as FAILED travels with it in one
    // result.
    UploadVideoResponse localUploadVideoResponse = new UploadVideoResponse(size);
    ResponseThrowable problem = ExceptionConverter.fromErrorCode(1304);
    Intrinsics.checkNotNullExpressionValue(problem, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
    ChatViewModel.accessPostResult(chatViewModel, localMutableLiveData, localUploadVideoResponse, problem);
    Logger.e("upload video error ex=" + ex);
  }
}
