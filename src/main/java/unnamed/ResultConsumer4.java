/*
 * Accepts a Disposable, ignores it, and passes the Google Pay view model together with its
 * payssion live data to GooglePayViewModel.postLiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ResultConsumer4<T> implements Consumer<Disposable> {
    public final GooglePayViewModel googlePayViewModel;

    @Override
    public final void accept(Disposable it) {
        GooglePayViewModel.postLiveData(this.googlePayViewModel, this.googlePayViewModel.getPayssionLiveData());
    }

    public ResultConsumer4(GooglePayViewModel googlePayViewModel) {
        this.googlePayViewModel = googlePayViewModel;
    }
}
