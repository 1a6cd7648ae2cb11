/*
 * Called with the Disposable when a subscription starts. It ignores that value and asks the host
 * income view model, through its static accessPostLoading, to post into the model's own LiveData.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class SubscribeLoadingConsumer<T> implements Consumer<Disposable> {
    public final HostIncomeViewModel viewModel;

    public SubscribeLoadingConsumer(HostIncomeViewModel hostIncomeViewModel) {
        this.viewModel = hostIncomeViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        HostIncomeViewModel hostIncomeViewModel = this.viewModel;
        HostIncomeViewModel.accessPostLoading(hostIncomeViewModel, hostIncomeViewModel.getLiveData());
    }
}
