/*
 * Each accepted Disposable triggers DailyRewardViewModel.postDefault with the view model's own
 * LiveData; the Disposable itself is unused.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataObserver4<T> implements Consumer<Disposable> {
    public final DailyRewardViewModel viewModel;

    public LiveDataObserver4(DailyRewardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable result) {
        DailyRewardViewModel.postDefault(viewModel, viewModel.getLiveData());
    }
}
