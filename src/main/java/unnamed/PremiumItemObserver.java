package unnamed;

import com.obnotro.pure.model.PremiumItemResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PremiumItemObserver<T> implements Consumer<PremiumItemResponse> {

    public final PremiumMemberViewModel viewModel;

    @Override
    public final void accept(PremiumItemResponse it) {
        // Sends each premium item response to the view model's premium item LiveData.
        PremiumMemberViewModel.postLiveDataValue(viewModel, viewModel.getPremiumItemLiveData(), it);
        // The plans' Play products are looked up, so that a plan can be bought through Google Play.
        new UpdateLocalSkuDetailCoroutine(viewModel, it).launch();
    }

    public PremiumItemObserver(PremiumMemberViewModel premiumMemberViewModel) {
        this.viewModel = premiumMemberViewModel;
    }
}
