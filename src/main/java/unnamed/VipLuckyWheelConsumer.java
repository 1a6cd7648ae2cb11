/*
 * Forwards each VIP wheel response into the view model's lucky wheel LiveData via the static
 * postValueTo helper.
 */
package unnamed;

import com.obnotro.pure.model.response.VipLuckyWheelResponse;

public final class VipLuckyWheelConsumer<T> implements Consumer<VipLuckyWheelResponse> {

    public final VipWheelViewModel viewModel;

    @Override
    public final void accept(VipLuckyWheelResponse it) {
        VipWheelViewModel vipWheelViewModel = viewModel;
        VipWheelViewModel.postValueTo(vipWheelViewModel, vipWheelViewModel.getLuckyWheelLiveData(), it);
    }

    public VipLuckyWheelConsumer(VipWheelViewModel vipWheelViewModel) {
        this.viewModel = vipWheelViewModel;
    }
}
