/*
 * Consumer that, whenever it receives a Disposable, resets the PremiumMemberViewModel's
 * buy-premium LiveData through the view model's static resetLiveData helper; the Disposable itself
 * is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PremiumResetConsumer<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        PremiumMemberViewModel premiumMemberViewModel = viewModel;
        PremiumMemberViewModel.resetLiveData(premiumMemberViewModel, premiumMemberViewModel.getBuyPremiumLiveData());
    }

    public PremiumResetConsumer(PremiumMemberViewModel premiumMemberViewModel) {
        viewModel = premiumMemberViewModel;
    }
}
