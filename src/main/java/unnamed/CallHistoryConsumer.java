/*
 * Forwards each page of call-history results it receives to
 * CallHistoryViewModel.postToLiveDataWithValue, together with that view model and its live data
 * cast to the page-result resource type.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.CallHistoryResponse;

public final class CallHistoryConsumer<T> implements Consumer<PageResult<CallHistoryResponse>> {
    public final CallHistoryViewModel outer;

    public CallHistoryConsumer(CallHistoryViewModel callHistoryViewModel) {
        this.outer = callHistoryViewModel;
    }

    public final void accept(PageResult<CallHistoryResponse> pageResult) {
        CallHistoryViewModel.postToLiveDataWithValue(this.outer, (MutableLiveData<Resource2<PageResult<CallHistoryResponse>>>) this.outer.getLiveData(), pageResult);
    }
}
