/*
 * Consumer that posts each RankResponse as a success into the RankViewModel's live data, through
 * the view model's accessPostSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.mvvm.rank.RankViewModel;

public final class RankResponseConsumer<T> implements Consumer<RankResponse> {
    public final RankViewModel viewModel;

    @Override // unnamed.Consumer
    public final void accept(RankResponse it) {
        MutableLiveData<Resource2<RankResponse>> liveData = this.viewModel.getLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        RankViewModel.accessPostSuccess(this.viewModel, liveData, it);
    }

    public RankResponseConsumer(RankViewModel rankViewModel) {
        this.viewModel = rankViewModel;
    }
}
