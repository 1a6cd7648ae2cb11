/*
 * Forwards each AutoReplyResponse from a reactive stream to the owning view model, which posts it
 * into that model's LiveData through postResponse.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.AutoReplyResponse;

public final class AutoReplyConsumer<T> implements Consumer<AutoReplyResponse> {
    public final AutoReplyViewModel this$0;

    public AutoReplyConsumer(AutoReplyViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final void accept(AutoReplyResponse it) {
        AutoReplyViewModel viewModel = this$0;
        MutableLiveData<ApiResult<AutoReplyResponse>> liveData = viewModel.getLiveData();
        // Rejects a null item before anything reaches the LiveData.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AutoReplyViewModel.postResponse(viewModel, liveData, it);
    }
}
