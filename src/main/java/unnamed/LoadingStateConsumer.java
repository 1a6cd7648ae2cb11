/*
 * Subscribe hook: when a subscription starts, it posts a loading state to the view model's private
 * banner live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LoadingStateConsumer<T> implements Consumer<Disposable> {
    public final UploadViewModel viewModel;

    public LoadingStateConsumer(UploadViewModel uploadViewModel) {
        this.viewModel = uploadViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UploadViewModel.postStart(this.viewModel, this.viewModel.getPrivateBannerLiveData());
    }
}
