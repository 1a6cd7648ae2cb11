/*
 * Handles a host income response by stamping it with the time string that was requested, then
 * posting it as a success into the view model's live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class HostIncomeConsumer<T> implements Consumer<HostIncomeResponse> {
    public final HostIncomeViewModel viewModel;
    public final String time;

    public HostIncomeConsumer(HostIncomeViewModel hostIncomeViewModel, String str) {
        this.viewModel = hostIncomeViewModel;
        this.time = str;
    }

    @Override
    public final void accept(HostIncomeResponse response) {
        // The time is written before the null check that follows, so a null response fails here
        // with a NullPointerException.
        response.time = this.time;
        HostIncomeViewModel hostIncomeViewModel = this.viewModel;
        MutableLiveData<Resource2<HostIncomeResponse>> liveData = hostIncomeViewModel.getLiveData();
        Intrinsics.checkNotNullExpressionValue(response, "it");
        HostIncomeViewModel.accessPostSuccess(hostIncomeViewModel, liveData, response);
    }
}
