/*
 * Rx Consumer that stamps each HostIncomeResponse with the time string captured at construction.
 * It then posts the response as a success to the HostIncomeViewModel's live data through
 * accessPostSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class HostIncomeConsumer<T> implements Consumer<HostIncomeResponse> {
    public final HostIncomeViewModel this$0;
    public final String time;

    public HostIncomeConsumer(HostIncomeViewModel hostIncomeViewModel, String str) {
        this.this$0 = hostIncomeViewModel;
        this.time = str;
    }

    @Override
    public final void accept(HostIncomeResponse hostIncomeResponse) {
        // The response is changed in place before posting, so live-data observers receive it
        // already carrying this time.
        hostIncomeResponse.time = this.time;
        HostIncomeViewModel hostIncomeViewModel = this.this$0;
        MutableLiveData<Resource2<HostIncomeResponse>> liveData = hostIncomeViewModel.getLiveData();
        Intrinsics.checkNotNullExpressionValue(hostIncomeResponse, "it");
        HostIncomeViewModel.accessPostSuccess(hostIncomeViewModel, liveData, hostIncomeResponse);
    }
}
