/*
 * Forwards each daily reward page result into the view model's live data.
 */
package unnamed;

import com.obnotro.pure.model.response.DailyRewardResponse;

public final class DailyRewardConsumer<T> implements Consumer<PageResult<DailyRewardResponse>> {
    public final DailyRewardViewModel viewModel;

    public DailyRewardConsumer(DailyRewardViewModel dailyRewardViewModel) {
        this.viewModel = dailyRewardViewModel;
    }

    @Override
    public final void accept(PageResult<DailyRewardResponse> it) {
        // Passes the view model, its own live data holder and the received result to the static
        // helper, so the value lands in that view model's live data.
        DailyRewardViewModel.postLiveDataValue(this.viewModel, this.viewModel.getLiveData(), it);
    }
}
