/*
 * Ignores the given Disposable and posts the view model's current getPayssionResult value back
 * through the static WalletViewModel.postValue.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class RefreshConsumer<T> implements Consumer<Disposable> {

    public final WalletViewModel viewModel;

    public RefreshConsumer(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        WalletViewModel.postValue(viewModel, viewModel.getPayssionResult());
    }
}
