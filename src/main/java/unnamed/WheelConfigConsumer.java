/*
 * Publishes each received wheel configuration to the view model's live data through the view
 * model's own posting helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.WheelConfigResponse;

public final class WheelConfigConsumer<T> implements Consumer<WheelConfigResponse> {
    public final VipWheelViewModel outer;

    @Override
    public final void accept(WheelConfigResponse response) {
        VipWheelViewModel viewModel = this.outer;
        MutableLiveData<Resource2<WheelConfigResponse>> liveData = viewModel.getLiveData();
        // A null response from the stream throws here, so null is never posted.
        Intrinsics.checkNotNullExpressionValue(response, "it");
        VipWheelViewModel.postValueTo(viewModel, liveData, response);
    }

    public WheelConfigConsumer(VipWheelViewModel vipWheelViewModel) {
        this.outer = vipWheelViewModel;
    }
}
