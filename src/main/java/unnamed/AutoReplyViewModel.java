/*
 * Backs an auto-reply screen. It fetches the current auto-reply, sends edits back and uploads the
 * file named by the private image field, reporting each step as ApiResult values on two LiveData
 * holders. Fetch results and fetch errors go to the auto-reply holder. Update errors and the
 * loading marker for an upload go to the update holder. Each upload's TransferObserver is kept in
 * mObservers so onCleared can cancel it by id, and the public static helpers let code holding the
 * view model post loading, success or error values through it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.AutoReplyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class AutoReplyViewModel extends BaseViewModel3 {
    /**
     * Read through getLiveData. AutoReplyVLiveDataFactory is not involved:
     * AutoReplyLiveDataFactory supplies the holder, which carries both fetch results and fetch
     * errors.
     */
    public final Lazy autoReplyLiveData = LazyFactory.lazy(AutoReplyLiveDataFactory.INSTANCE);
    /**
     * Each upload started by downloadImage is appended here, and onCleared walks the list.
     */
    public final List<TransferObserver> mObservers = new ArrayList();
    /**
     * Read through getUpdateLiveData as ApiResult<Integer>. It receives update errors and the
     * loading value posted when an upload starts.
     */
    public final Lazy updateLiveData = LazyFactory.lazy(MutableLiveData::new);

    /**
     * Static bridge to the inherited postSuccess, so code holding the view model can post a
     * success value.
     */
    public static final void accessPostSuccess(AutoReplyViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public final void loadAutoReply() {
        // Results go to AutoReplyConsumer. Errors go to the auto-reply LiveData through
        // ErrorConsumer, so a failed fetch lands on the same holder the data arrives on.
        Disposable subscribe = ApiRepository.INSTANCE.getResponse().doOnSubscribe(new LiveDataRefreshObserver2<>(this)).subscribe(new AutoReplyConsumer<>(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getAutoRep…MErrorConsumer(liveData))");
        // The subscription handle is passed to the base class's addDisposable.
        addDisposable(subscribe);
    }

    public final void downloadImage(AutoReplyResponse autoReplyResponse) {
        Intrinsics.checkNotNullParameter(autoReplyResponse, "autoReplyResponse");
        // Starts an upload of the local file whose path is the private image's URL field. If
        // TransferUtils returns null, the method does nothing further.
        TransferObserver upload = TransferUtils.upload(new File(autoReplyResponse.privateImage.getImgUrl()));
        if (upload != null) {
            TransferListener uploadTransferListener6;
            if ((Object) upload instanceof String) {
                if (((CharSequence) upload).length() == 0) {
                    return;
                }
                postLiveData(this, getUpdateLiveData());
                this.mObservers.add(upload);
                uploadTransferListener6 = new UploadTransferListener6(upload, this, upload, autoReplyResponse);
            } else if (upload instanceof Collection) {
                if (((Collection) upload).isEmpty()) {
                    return;
                }
                postLiveData(this, getUpdateLiveData());
                this.mObservers.add(upload);
                uploadTransferListener6 = new VideoUploadListener(upload, this, upload, autoReplyResponse);
            } else if (upload instanceof Map) {
                if (((Map) upload).isEmpty()) {
                    return;
                }
                postLiveData(this, getUpdateLiveData());
                this.mObservers.add(upload);
                uploadTransferListener6 = new UploadTransferListener6(upload, this, upload, autoReplyResponse);
            } else {
                // Loading is posted on the update LiveData first. The observer is then tracked so
                // onCleared can cancel it, and a listener is then built with this view model and
                // the response.
                postLiveData(this, getUpdateLiveData());
                this.mObservers.add(upload);
                uploadTransferListener6 = new UploadTransferListener6(upload, this, upload, autoReplyResponse);
            }
            // The listener is attached only after the observer is tracked and loading is posted.
            upload.setTransferListener(uploadTransferListener6);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each tracked transfer is cancelled by its id through TransferUtils, and then the
        // observer's own method is called on it.
        for (TransferObserver transferObserver : this.mObservers) {
            TransferUtils.cancel(transferObserver.getId());
            transferObserver.IIIIIlllIlIllll();
        }
    }

    public static final void postLiveData(AutoReplyViewModel viewModel, MutableLiveData data) {
        // postValue can be called from any thread; LiveData delivers the value to observers on the
        // main thread.
        data.postValue(ApiResult.Companion.loading());
    }

    public static final void postResponse(AutoReplyViewModel viewModel, MutableLiveData data, Object value) {
        // Wraps the value as a success ApiResult and posts it directly, without going through the
        // inherited postSuccess.
        data.postValue(ApiResult.Companion.success(value));
    }

    public static final void accessPostError(AutoReplyViewModel viewModel, MutableLiveData data, ResponseThrowable throwable) {
        viewModel.postError(data, throwable);
    }

    public static final void accessPostLiveData(AutoReplyViewModel viewModel, MutableLiveData data) {
        postLiveData(viewModel, data);
    }

    public final void updateAutoReply(AutoReplyResponse autoReplyResponse) {
        Intrinsics.checkNotNullParameter(autoReplyResponse, "autoReplyResponse");
        // ViewModelConsumer runs as soon as the request is subscribed. ReplyTypeConsumer gets both
        // the view model and the submitted response, and errors go to the update LiveData rather
        // than the fetch one.
        Disposable subscribe = ApiRepository.INSTANCE.updateAutoReply(autoReplyResponse).doOnSubscribe(new ViewModelConsumer<>(this)).subscribe(new ReplyTypeConsumer<>(this, autoReplyResponse), new ErrorConsumer(getUpdateLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.updateAuto…Consumer(updateLiveData))");
        addDisposable(subscribe);
    }

    public final MutableLiveData<ApiResult<AutoReplyResponse>> getLiveData() {
        // Once the Lazy has produced its holder, every call returns that same instance.
        return (MutableLiveData) this.autoReplyLiveData.getValue();
    }

    public final MutableLiveData<ApiResult<Integer>> getUpdateLiveData() {
        return (MutableLiveData) this.updateLiveData.getValue();
    }
}
