/*
 * Consumer of a Disposable, as RxJava hands over on subscription, that ignores the disposable and
 * clears the view model's delete LiveData through UploadViewModel2.clearLiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LoadDataConsumer<T> implements Consumer<Disposable> {
    public final UploadViewModel2 viewModel;

    public LoadDataConsumer(UploadViewModel2 uploadViewModel2) {
        this.viewModel = uploadViewModel2;
    }

    @Override
    public final void accept(Disposable disposable) {
        UploadViewModel2 uploadViewModel2 = this.viewModel;
        UploadViewModel2.clearLiveData(uploadViewModel2, uploadViewModel2.getDeleteLiveData());
    }
}
