/*
 * Consumer that clears the view model's quick reply live data when it is handed a Disposable. The
 * disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class StateChangeConsumer<T> implements Consumer<Disposable> {
    public final UploadViewModel2 viewModel;

    public StateChangeConsumer(UploadViewModel2 uploadViewModel) {
        this.viewModel = uploadViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UploadViewModel2.clearLiveData(this.viewModel, this.viewModel.getQuickReplyLiveData());
    }
}
