/*
 * Runs when a subscription starts, receiving its Disposable, and resets the view model's Mobikwik
 * live data, so each new request begins from a cleared state.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class MobikwikSubscribeAction<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    public MobikwikSubscribeAction(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }

    @Override
    public final void accept(Disposable subscription) {
        PremiumMemberViewModel.resetLiveData(this.viewModel, this.viewModel.getMobikwikLiveData());
    }
}
