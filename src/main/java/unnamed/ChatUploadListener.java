/*
 * Relays an S3 transfer's progress to the chat view model as UploadVideoResponse posts on its
 * upload LiveData. onStateChanged acts only on events whose id matches statusObserver. On
 * COMPLETED it builds a download URL from transferObserver and passes it, with videoId, fileName
 * and sendEnabled, to uploadFileSafely. CANCELED and FAILED become ResponseThrowables from error
 * codes 1305 and 1304, and onError posts code 1304 with the video id. Progress callbacks only log
 * a percentage.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

/**
 * 文件上传监听
 *
 */
public final class ChatUploadListener implements TransferListener {

    public final TransferObserver transferObserver;

    public final ChatViewModel viewModel;

    public final TransferObserver statusObserver;

    public final long videoId;

    public final String fileName;

    public final boolean sendEnabled;

    public ChatUploadListener(TransferObserver transferObserver,
                              ChatViewModel viewModel,
                              TransferObserver statusObserver,
                              long videoId, String fileName,
                              boolean sendEnabled) {
        this.transferObserver = transferObserver;
        this.viewModel = viewModel;
        this.statusObserver = statusObserver;
        this.videoId = videoId;
        this.fileName = fileName;
        this.sendEnabled = sendEnabled;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        Intrinsics.checkNotNullParameter(transferState, "state");
        TransferObserver observer = statusObserver;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // Events whose id differs from statusObserver's id are dropped before anything is posted.
        if (i != observer.getId()) {
            return;
        }
        switch (transferState) {
            case IN_PROGRESS:
                // The progress post is built from the transfer id i, not videoId, with status 1.
                ChatViewModel.accessPostSuccess(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(i, 1));
                break;
            case COMPLETED:
                /*
                 * 上传完成,获取下载地址
                 */
                String url = transferObserver.lIIIIIlIIlIlIl() + "/" + transferObserver.getKey();
                Logger.d("path=" + url);
                ChatViewModel.accessPostSuccess(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(videoId, url, 3));
                // The success post with status 3 and the URL is issued before uploadFileSafely is
                // called.
                ChatViewModel.uploadFileSafely(viewModel, url, videoId, fileName, sendEnabled);
                break;
            case CANCELED:
                ResponseThrowable errorCanceled = ExceptionConverter.fromErrorCode(1305);
                ChatViewModel.accessPostError(viewModel, viewModel.getUploadVideoLiveData(), errorCanceled);
                break;
            case FAILED:
                ResponseThrowable errorFailed = ExceptionConverter.fromErrorCode(1304);
                ChatViewModel.accessPostError(viewModel, viewModel.getUploadVideoLiveData(), errorFailed);
                break;
            default:
                Logger.w("upload", String.valueOf(transferState));
                break;
        }
    }

    @Override
    public void onProgressChanged(int i, long l, long l1) {
        // The percentage is bytes done times 100 over the total, computed in doubles, so 512 of
        // 2048 gives 25.0. A zero total yields Infinity or NaN, which is only logged.
        double x = l * 100.0;
        double y = l1;
        double result = x / y;
        Logger.d("id=" + i + " " + result + "%");
    }

    @Override
    public void onError(int i, Exception e) {
        Intrinsics.checkNotNullParameter(e, "ex");
        ResponseThrowable error = ExceptionConverter.fromErrorCode(1304);
        // Unlike onStateChanged, this makes no id check. The post carries videoId together with
        // the code 1304 error.
        ChatViewModel.accessPostResult(viewModel, viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(videoId), error);
        Logger.info("upload video error ex=" + e);
    }
}
