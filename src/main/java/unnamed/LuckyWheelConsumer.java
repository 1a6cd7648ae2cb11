/*
 * A Consumer of LuckyWheelResponse. Each response goes unchanged through LuckyWheelViewModel's
 * static postSuccess into the LiveData that getLuckyWheelLiveData returns.
 */
package unnamed;

import com.obnotro.pure.model.response.LuckyWheelResponse;

/**
 * Posts the drawn prize to the view model's lucky wheel live data as a success.
 */
public final class LuckyWheelConsumer implements Consumer<LuckyWheelResponse> {
    public final LuckyWheelViewModel viewModel;

    public LuckyWheelConsumer(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(LuckyWheelResponse response) {
        LuckyWheelViewModel.postSuccess(viewModel, viewModel.getLuckyWheelLiveData(), response);
    }
}
