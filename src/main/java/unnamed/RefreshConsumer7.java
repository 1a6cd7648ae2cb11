/*
 * Receives a Disposable, as a subscription callback would, and asks the view model to post to one
 * of its LiveData fields; the Disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class RefreshConsumer7<T> implements io.reactivex.functions.Consumer<Disposable> {
    public final GooglePayViewModel viewModel;
    
    public RefreshConsumer7(GooglePayViewModel googlePayViewModel) {
        this.viewModel = googlePayViewModel;
    }
    
    @Override
    public final void accept(Disposable disposable) {
        GooglePayViewModel googlePayViewModel = this.viewModel;
        GooglePayViewModel.postLiveData(googlePayViewModel, googlePayViewModel.getMobikwikLiveData());
    }
}
