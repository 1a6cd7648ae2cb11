/*
 * A Consumer of PageResult of OfficialResponse. Each emitted page goes unchanged to the view
 * model's static setLiveValue, together with the LiveData from getLiveData.
 */
package unnamed;

import com.obnotro.pure.model.response.OfficialResponse;

/**
 * A page of official messages arrived: it goes to the view model's list LiveData.
 */
public final class ListSuccessConsumer implements Consumer<PageResult<OfficialResponse>> {
    public final OfficialListViewModel viewModel;

    public ListSuccessConsumer(OfficialListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(PageResult<OfficialResponse> it) {
        OfficialListViewModel.setLiveValue(this.viewModel, this.viewModel.getLiveData(), it);
    }
}
