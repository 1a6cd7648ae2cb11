/*
 * Receives a page of match history results and passes it to MatchViewModel.callPostSuccess with
 * the view model's match history LiveData, which is where the page is published.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MatchHistoryResponse;
import com.obnotro.pure.mvvm.match.MatchViewModel;

public final class MatchHistoryConsumer<T> implements Consumer<PageResult<MatchHistoryResponse>> {
    public final MatchViewModel this$0;

    public MatchHistoryConsumer(MatchViewModel matchViewModel) {
        this.this$0 = matchViewModel;
    }

    @Override
    public final void accept(PageResult<MatchHistoryResponse> pageResult) {
        MatchViewModel matchViewModel = this.this$0;
        MutableLiveData<Resource2<PageResult<MatchHistoryResponse>>> liveData = matchViewModel.getMatchHistoryLiveData();
        // A null page fails this check before it can reach the LiveData.
        Intrinsics.checkNotNullExpressionValue(pageResult, "it");
        MatchViewModel.callPostSuccess(matchViewModel, liveData, pageResult);
    }
}
