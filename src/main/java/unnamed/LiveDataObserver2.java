/*
 * Consumer that ignores the Disposable and calls the host income view model's postLoading accessor
 * with its live data, once per call.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class LiveDataObserver2<T> implements Consumer<Disposable> {
    public final HostIncomeViewModel viewModel;

    @Override
    final public void accept(final Disposable it) {
        HostIncomeViewModel hostIncomeViewModel = viewModel;
        HostIncomeViewModel.accessPostLoading(hostIncomeViewModel, hostIncomeViewModel.getLiveData());
    }


    public LiveDataObserver2(HostIncomeViewModel hostIncomeViewModel) {
        this.viewModel = hostIncomeViewModel;
    }
}
