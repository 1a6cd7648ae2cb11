/*
 * Subscription consumer for the lucky-wheel request: each subscription posts the view model's
 * loading state to its own LiveData, so a new subscription shows loading again.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * On subscription, posts a loading state to the wheel config live data; the disposable is ignored.
 */
public final class WheelLoadingConsumer<T> implements Consumer<Disposable> {
    public final LuckyWheelViewModel viewModel;

    public WheelLoadingConsumer(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        LuckyWheelViewModel.postLoading(viewModel, viewModel.getLiveData());
    }
}
