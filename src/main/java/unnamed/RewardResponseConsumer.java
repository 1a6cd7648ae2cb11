/*
 * Consumes a received reward response by stamping it with the message id given at construction,
 * then posting it as a success to the view model's received reward live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.ReceivedRewardResponse;

public final class RewardResponseConsumer<T> implements Consumer<ReceivedRewardResponse> {
    public final SystemMessageViewModel viewModel;
    public final String mid;

    public RewardResponseConsumer(SystemMessageViewModel viewModel, String mid) {
        this.viewModel = viewModel;
        this.mid = mid;
    }

    @Override
    public final void accept(ReceivedRewardResponse it) {
        // The id is set before posting, so observers see it already attached.
        it.setMid(this.mid);
        SystemMessageViewModel model = this.viewModel;
        MutableLiveData<Resource2<ReceivedRewardResponse>> liveData = model.getReceivedRewardLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        SystemMessageViewModel.access$postSuccess(model, liveData, it);
    }
}
