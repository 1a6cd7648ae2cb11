/*
 * Reacts to an ActionResponse by passing the stored RankViewModel, its anonymous LiveData and the
 * stored RankBean to the view model's post-success accessor; the response itself is ignored.
 */
package unnamed;

import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.mvvm.rank.RankViewModel;

public final class RankConsumer<T> implements Consumer<ActionResponse> {
    public final RankViewModel viewModel;
    public final RankResponse.RankBean rankBean;

    @Override
    public final void accept(ActionResponse it) {
        RankViewModel.accessPostSuccess(viewModel, viewModel.getAnonymousLiveData(), rankBean);
    }

    public RankConsumer(RankViewModel viewModel, RankResponse.RankBean rankBean) {
        this.viewModel = viewModel;
        this.rankBean = rankBean;
    }
}
