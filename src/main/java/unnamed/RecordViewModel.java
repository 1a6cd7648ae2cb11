/*
 * Uploads in two steps. handleVideoPath posts loading and starts an S3 transfer, and
 * S3TransferListener calls onUploadComplete with the stored path. That path then goes to
 * ApiRepository.uploadRecordVideo, whose response or error ends up in liveData. Every transfer
 * started is kept in observers so that onCleared can cancel it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.pure.http.exception.ResponseThrowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The record screen's view model: uploads the recorded video to S3, then reports its
 * "bucket/key" path to the backend; liveData carries the outcome.
 */
public final class RecordViewModel extends BaseViewModel3 {
    private final MutableLiveData<Resource2<ActionResponse>> liveData = new MutableLiveData<>();
    /**
     * Grows by one with each handleVideoPath call and is only walked in onCleared.
     */
    private final List<TransferObserver> observers = new ArrayList<>();

    public final MutableLiveData<Resource2<ActionResponse>> getLiveData() {
        return liveData;
    }

    public final void handleVideoPath(String filePath) {
        postLoading(liveData);
        TransferObserver observer = TransferUtils.upload(new File(filePath));
        observers.add(observer);
        observer.setTransferListener(new S3TransferListener(observer, this));
    }

    /** Called by the transfer listener with the uploaded video's "bucket/key" path. */
    public final void onUploadComplete(String path) {
        // The subscription is added to the view model's disposables, so clearing the view model
        // ends a pending request. Success posts the response and ErrorConsumer posts failures,
        // both to the same liveData.
        Disposable subscribe = ApiRepository.INSTANCE.uploadRecordVideo(path)
                .subscribe(response -> postSuccess(liveData, response), new ErrorConsumer(liveData));
        addDisposable(subscribe);
    }

    /**
     * Static entry that forwards to the instance's postError, for callers that hold the view model
     * and its LiveData.
     */
    public static final void postError(RecordViewModel viewModel, MutableLiveData liveData, ResponseThrowable error) {
        viewModel.postError(liveData, error);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        for (TransferObserver observer : observers) {
            // Each transfer is cancelled by its id and then loses its listener, so a later
            // transfer event reaches no listener.
            TransferUtils.cancel(observer.getId());
            observer.cleanTransferListener();
        }
    }
}
