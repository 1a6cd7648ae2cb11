/*
 * Each subscription calls UploadViewModel2.clearLiveData on the add LiveData before any response
 * arrives; the Disposable it receives is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/** Posts loading on the quick-reply view model's add LiveData as soon as the request is subscribed. */
public final class RefreshConsumer6<T> implements Consumer<Disposable> {
    public final UploadViewModel2 viewModel;

    public RefreshConsumer6(UploadViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UploadViewModel2.clearLiveData(viewModel, viewModel.getAddLiveData());
    }
}
