/*
 * Receives a host income response, stamps it with the income time given at construction, and posts
 * it as a success to the view model's live data.
 */
package unnamed;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class HostIncomeResultConsumer<T> implements Consumer<HostIncomeResponse> {
    public final String $incomeTime;

    public final HostIncomeViewModel this$0;

    public HostIncomeResultConsumer(HostIncomeViewModel hostIncomeViewModel, String str) {
        this.this$0 = hostIncomeViewModel;
        this.$incomeTime = str;
    }

    @Override
    public final void accept(HostIncomeResponse hostIncomeResponse) {
        // Overwrites any time the response already carried, so the posted value always holds the
        // time this consumer was created with.
        hostIncomeResponse.time = this.$incomeTime;
        HostIncomeViewModel.accessPostSuccess(this.this$0, this.this$0.getLiveData(), hostIncomeResponse);
    }
}
