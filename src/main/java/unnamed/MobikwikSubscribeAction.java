package unnamed;

import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class MobikwikSubscribeAction<T> implements Consumer<Subscription> {
    public final PremiumMemberViewModel viewModel;

    public MobikwikSubscribeAction(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }

    @Override
    public final void accept(Subscription subscription) {
        // The subscription itself is ignored; only the Mobikwik live data is reset.
        PremiumMemberViewModel.resetLiveData(this.viewModel, this.viewModel.getMobikwikLiveData());
    }
}
