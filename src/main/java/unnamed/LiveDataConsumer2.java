/*
 * Consumer of the Disposable handed over at subscription; each call passes the held view model's
 * own LiveData to its static postLoading accessor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataConsumer2<T> implements Consumer<Disposable> {
    public final SystemMessageViewModel viewModel;
    public LiveDataConsumer2(SystemMessageViewModel viewModel) {this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        SystemMessageViewModel systemMessageViewModelVar = viewModel;
        SystemMessageViewModel.access$postLoading(systemMessageViewModelVar, systemMessageViewModelVar.getLiveData());
    }
}
