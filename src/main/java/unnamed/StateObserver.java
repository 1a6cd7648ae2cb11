/*
 * Consumer of a Disposable that ignores the Disposable and has UploadViewModel post a start state
 * to its update-info LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class StateObserver<T> implements Consumer<Disposable> {
    public final UploadViewModel viewModel;


    public StateObserver(UploadViewModel uploadViewModel) {
        this.viewModel = uploadViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UploadViewModel uploadViewModel = this.viewModel;
        // Only the call matters; the received Disposable is never used.
        UploadViewModel.postStart(uploadViewModel, uploadViewModel.getUpdateInfoLiveData());
    }
}
