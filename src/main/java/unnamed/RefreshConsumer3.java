/*
 * Runs when a subscription starts. It takes no data from the Disposable and calls postLiveData
 * with the GooglePayViewModel's diamonds live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class RefreshConsumer3<T> implements Consumer<Disposable> {
    public final GooglePayViewModel this$0;

    public RefreshConsumer3(GooglePayViewModel googlePayViewModel) {
        this.this$0 = googlePayViewModel;
    }

    @Override
    public final void accept(Disposable subscription) {
        GooglePayViewModel googlePayViewModel = this.this$0;
        GooglePayViewModel.postLiveData(googlePayViewModel, googlePayViewModel.getDiamondsLiveData());
    }
}
