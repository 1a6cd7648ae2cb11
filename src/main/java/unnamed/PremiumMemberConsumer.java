package unnamed;

import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PremiumMemberConsumer<T> implements ValueConsumer<SubscriptionHandle> {
    public final PremiumMemberViewModel viewModel;

    public PremiumMemberConsumer(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(SubscriptionHandle handle) {
        PremiumMemberViewModel model = this.viewModel;
        // Any subscription handle clears the pay result, and the handle itself is ignored.
        PremiumMemberViewModel.resetLiveData(model, model.getPayResultLiveData());
    }
}
