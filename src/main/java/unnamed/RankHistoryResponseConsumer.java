/*
 * Takes an emitted rank history response and passes it, together with the view model's live data,
 * to RankHistoryViewModel.callPostResult.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.RankHistoryResponse;

public final class RankHistoryResponseConsumer<T> implements Consumer<RankHistoryResponse> {

    public final RankHistoryViewModel viewModel;

    @Override
    public final void accept(RankHistoryResponse response) {
        RankHistoryViewModel model = viewModel;
        MutableLiveData<Resource2<RankHistoryResponse>> liveData = model.getLiveData();
        // Throws at once with a named message if the emitted response is null.
        Intrinsics.checkNotNullExpressionValue(response, "it");
        RankHistoryViewModel.callPostResult(model, liveData, response);
    }

    public RankHistoryResponseConsumer(RankHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
