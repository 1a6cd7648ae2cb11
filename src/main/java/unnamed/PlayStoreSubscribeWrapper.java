/*
 * Consumer run with an Rx Disposable, which it ignores; it passes the held view model and that
 * model's premium item live data to the static PremiumMemberViewModel.resetLiveData helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PlayStoreSubscribeWrapper<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    public PlayStoreSubscribeWrapper(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        PremiumMemberViewModel premiumMemberViewModel = viewModel;
        PremiumMemberViewModel.resetLiveData(premiumMemberViewModel, premiumMemberViewModel.getPremiumItemLiveData());
    }
}
