/*
 * ViewModel that loads, deletes and adds quick replies through ApiRepository and uploads files
 * with TransferUtils, reporting results through lazily created MutableLiveData holders of
 * Resource2. Each request hooks a consumer into doOnSubscribe, sends success to its own consumer
 * and sends failures to an ErrorConsumer bound to the matching LiveData, then passes the
 * Disposable to addDisposable. An upload posts loading to the add LiveData and keeps its
 * TransferObserver in mObservers, so onCleared can cancel the transfer and detach its listener.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.model.QuickReplyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 打招呼语ViewModel
 */
public final class UploadViewModel2 extends BaseViewModel3 {

    /**
     * 打招呼语获取
     */
    public final Lazy quickReplyLiveData$delegate = LazyKt.lazy(new Function0<MutableLiveData<Resource2<PageResult<QuickReplyResponse>>>>() {
        // Runs once, on the first getQuickReplyLiveData call; later calls return the same
        // instance.
        public MutableLiveData<Resource2<PageResult<QuickReplyResponse>>> invoke() {
            return new MutableLiveData<>();
        }
    });

    public final MutableLiveData<Resource2<PageResult<QuickReplyResponse>>> getQuickReplyLiveData() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (MutableLiveData<Resource2<PageResult<QuickReplyResponse>>>) quickReplyLiveData$delegate.getValue();
    }

    public final void get() {
        // Failures are posted through ErrorConsumer to the quick-reply LiveData; success goes to
        // QuickReplyObserver.
        Disposable disposable = ApiRepository.INSTANCE.getQuickReplies()
                .doOnSubscribe(new StateChangeConsumer<>(this))
                .subscribe(new QuickReplyObserver(this), new ErrorConsumer(getQuickReplyLiveData()));
        // Throws if subscribe returned null, before the disposable is tracked.
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getQuickRe\u2026rorConsumer(getLiveData))");
        addDisposable(disposable);
    }


    /**
     * 删除打招呼语
     */
    public final Lazy deleteLiveData$delegate = LazyKt.lazy(new Function0<MutableLiveData<Resource2<ActionResponse>>>() {
        public MutableLiveData<Resource2<ActionResponse>> invoke() {
            return new MutableLiveData<>();
        }
    });

    public final MutableLiveData<Resource2<ActionResponse>> getDeleteLiveData() {
        return (MutableLiveData<Resource2<ActionResponse>>) deleteLiveData$delegate.getValue();
    }


    public final void delete(String id) {
        // A null id throws here, before any request is made.
        Intrinsics.checkNotNullParameter(id, "id");
        // Delete failures go to the delete LiveData, kept separate from the list and add LiveData.
        Disposable disposable = ApiRepository.INSTANCE.deleteQuickReply(id)
                .doOnSubscribe(new LoadDataConsumer<>(this))
                .subscribe(new RankItemLiveDataConsumer(this), new ErrorConsumer(getDeleteLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.deleteQuic\u2026rorConsumer(delLiveData))");
        addDisposable(disposable);
    }


    /**
     * 添加打招呼语
     */
    public final Lazy addLiveData$delegate = LazyKt.lazy(new Function0<MutableLiveData<Resource2<ActionResponse>>>() {
        public MutableLiveData<Resource2<ActionResponse>> invoke() {
            return new MutableLiveData<>();
        }
    });

    public final MutableLiveData<Resource2<ActionResponse>> getAddLiveData() {
        return (MutableLiveData<Resource2<ActionResponse>>) addLiveData$delegate.getValue();
    }

    public final void addQuickReply(int userId, String body) {
        // A null body throws before the request; userId is passed on unchecked.
        Intrinsics.checkNotNullParameter(body, "body");

        Disposable disposable = ApiRepository.INSTANCE.addQuickReply(userId, body)
                .doOnSubscribe(new RefreshConsumer6<>(this))
                .subscribe(new LiveDataAcceptor(this), new ErrorConsumer(getAddLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.addQuickRe\u2026rorConsumer(addLiveData))");
        addDisposable(disposable);
    }


    /**
     * An observer is added for each upload that gets a listener; the list is read only in
     * onCleared.
     */
    public final List<TransferObserver> mObservers = new ArrayList();

    /**
     * Static bridge that posts a success value to the given LiveData through this view model's
     * postSuccess.
     */
    public static final <T> void access$postValue(UploadViewModel2 viewModel, MutableLiveData<Resource2<T>> liveData, T value) {
        viewModel.postSuccess(liveData, value);
    }

    /**
     * Despite the name, it posts the loading state to the given LiveData.
     */
    public static final <T> void clearLiveData(UploadViewModel2 viewModel, MutableLiveData<Resource2<T>> liveData) {
        viewModel.postLoading(liveData);
    }

    //上传到aws
    public final void uploadFile(String uri) {
        Intrinsics.checkNotNullParameter(uri, "file");
        // Loading goes to the add LiveData, so uploads and quick-reply adds report through the
        // same LiveData.
        postLoading(getAddLiveData());
        // A null observer means no upload was returned; nothing is tracked or listened to then.
        TransferObserver uploadObserver = TransferUtils.upload(new File(uri));
        if (uploadObserver != null) {
            TransferListener listener;
            if ((Object) uploadObserver instanceof String) {
                if (((CharSequence) uploadObserver).length() == 0) {
                    return;
                }
                mObservers.add(uploadObserver);
                listener = new UploadListener3(uploadObserver, this, uploadObserver);
            } else if (uploadObserver instanceof Collection) {
                if (((Collection<?>) uploadObserver).isEmpty()) {
                    return;
                }
                mObservers.add(uploadObserver);
                listener = new S3UploadListener(uploadObserver, this, uploadObserver);
            } else if (uploadObserver instanceof Map) {
                if (((Map<?, ?>) uploadObserver).isEmpty()) {
                    return;
                }
                mObservers.add(uploadObserver);
                listener = new UploadListener(uploadObserver, this, uploadObserver);
            } else {
                mObservers.add(uploadObserver);
                listener = new UploadTransferListener9(uploadObserver, this, uploadObserver);
            }
            // The observer is stored before the listener is attached, so onCleared can reach it.
            uploadObserver.setTransferListener(listener);
        }
    }


    @Override
    public void onCleared() {
        // The parent cleanup runs first, then each tracked transfer is cancelled by its ID and its
        // listener removed, so callbacks stop reaching this view model.
        super.onCleared();
        for (TransferObserver to : mObservers) {
            TransferUtils.cancel(to.getId());
            to.cleanTransferListener();
        }
    }

}
