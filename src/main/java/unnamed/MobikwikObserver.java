/*
 * Consumer that forwards each MobikwikResponse it receives to the premium view model by calling
 * postLiveDataValue with that model's Mobikwik live data.
 */
package unnamed;

import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

/**
 * Mobikwik 请求监听
 */
public final class MobikwikObserver<T> implements Consumer<MobikwikResponse> {

    public final PremiumMemberViewModel viewModel;

    public MobikwikObserver(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MobikwikResponse it) {
        PremiumMemberViewModel.postLiveDataValue(viewModel, viewModel.getMobikwikLiveData(), it);
    }
}
