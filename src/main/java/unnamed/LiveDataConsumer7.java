/*
 * Reacts to an Rx subscription by passing the owning view model and its live data to
 * HostIncomeViewModel.accessPostLoading. The Disposable itself is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataConsumer7<T> implements Consumer<Disposable> {
    public final HostIncomeViewModel owner;

    public LiveDataConsumer7(HostIncomeViewModel hostIncomeViewModel) {
        this.owner = hostIncomeViewModel;
    }

    @Override
    public final void accept(Disposable subscription) {
        HostIncomeViewModel hostIncomeViewModel = this.owner;
        HostIncomeViewModel.accessPostLoading(hostIncomeViewModel, hostIncomeViewModel.getLiveData());
    }
}
