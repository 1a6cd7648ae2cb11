/*
 * Relays an S3 transfer's progress to the customer-care view model as UploadVideoResponse posts on
 * its upload LiveData. onStateChanged acts only on events whose id matches statusObserver. On
 * COMPLETED it builds a download URL from transferObserver and sends it, with videoId and
 * fileName, through sendText. CANCELED and FAILED post errors built from codes 1305 and 1304, and
 * onError posts code 1304 with the video id. Progress callbacks only log a percentage.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

/**
 * 文件上传监听
 *
 */
public final class CustomerCareUploadListener implements TransferListener {

    public final TransferObserver transferObserver;

    public final CustomerCareViewModel viewModel;

    public final TransferObserver statusObserver;

    public final  long videoId;

    public final String fileName;

    public CustomerCareUploadListener(TransferObserver transferObserver,
                                      CustomerCareViewModel viewModel,
                                      TransferObserver statusObserver,
                                      long videoId, String fileName) {
        this.transferObserver = transferObserver;
        this.viewModel = viewModel;
        this.statusObserver = statusObserver;
        this.videoId = videoId;
        this.fileName= fileName;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        Intrinsics.checkNotNullParameter(transferState, "state");
        TransferObserver observer = statusObserver;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // Events for any transfer id other than statusObserver's are ignored, so no post is made
        // for them.
        if (i != observer.getId()) {
            return;
        }
        switch (transferState) {
            case IN_PROGRESS:
                CustomerCareViewModel.postSuccess(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(i, 1));
                break;
            case COMPLETED:
                /*
                 * 上传完成,获取下载地址
                 */
                String url = transferObserver.lIIIIIlIIlIlIl() + "/" + transferObserver.getKey();
                Logger.info("  = " + url);
                // The status 3 success carrying the URL is posted before sendText is called with
                // the same URL, videoId and fileName.
                CustomerCareViewModel.postSuccess(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(videoId, url, 3));
                CustomerCareViewModel.sendText(viewModel, url, videoId, fileName);
                break;
            case CANCELED:
                ResponseThrowable errorCancel = ExceptionConverter.fromErrorCode(1305);
                CustomerCareViewModel.postError(viewModel, viewModel.getUploadVideoLiveData(), errorCancel);
                break;
            case FAILED:
                ResponseThrowable errorFailed = ExceptionConverter.fromErrorCode(1304);
                CustomerCareViewModel.postError(viewModel, viewModel.getUploadVideoLiveData(), errorFailed);
                break;
            default:
                Logger.w("upload", String.valueOf(transferState));
                break;
        }
    }

    @Override
    public void onProgressChanged(int i, long l, long l1) {
        // For example, 300 of 1200 bytes logs 25.0. A zero total gives Infinity or NaN in double
        // arithmetic, and it is only logged.
        double x = l * 100.0;
        double y = l1;
        double result = x / y;
        Logger.d("id=" + i + " " + result + "%");
    }

    @Override
    public void onError(int i, Exception e) {
        Intrinsics.checkNotNullParameter(e, "ex");
        // No transfer id check is made here. The result pairs UploadVideoResponse(videoId) with
        // the code 1304 error.
        ResponseThrowable error = ExceptionConverter.fromErrorCode(1304);
        CustomerCareViewModel.postResult(viewModel, viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(videoId), error);
        Logger.info("upload video error ex=" + e);
    }
}
