/*
 * Consumer that takes each MatchHostResponse and passes it, together with the view model's
 * LiveData, to MatchViewModel.callPostSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MatchHostResponse;
import com.obnotro.pure.mvvm.match.MatchViewModel;

public final class MatchResponseConsumer<T> implements Consumer<MatchHostResponse> {

    public final MatchViewModel viewModel;

    public MatchResponseConsumer(MatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MatchHostResponse it) {
        MutableLiveData<Resource2<MatchHostResponse>> liveData = this.viewModel.getLiveData();
        // Asserts that the emitted response is non-null before it is handed on.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        MatchViewModel.callPostSuccess(this.viewModel, liveData, it);
    }

}
