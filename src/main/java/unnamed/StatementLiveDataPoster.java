/*
 * Forwards each statement page to the view model: the page is checked with Intrinsics, then passed
 * together with the view model and its live data to StatementViewModel.postLiveData, which does
 * the posting.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.StatementResponse;

/**
 * Posts each received statement page to the view model's live data.
 */
public final class StatementLiveDataPoster<T> implements Consumer<PageResult<StatementResponse>> {

    public final StatementViewModel viewModel;

    public StatementLiveDataPoster(StatementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PageResult<StatementResponse> t) {
        StatementViewModel functionRef = viewModel;
        MutableLiveData<Resource2<PageResult<StatementResponse>>> poster = functionRef.getLiveData();
        Intrinsics.checkNotNullExpressionValue(t, "t");
        StatementViewModel.postLiveData(functionRef, poster, t);
    }
}
