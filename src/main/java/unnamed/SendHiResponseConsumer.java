/*
 * Takes each SendMsgResponse and hands it, through RankViewModel's static accessPostSuccess, to
 * the send-hi LiveData; the view model is the only state kept.
 */
package unnamed;

import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.mvvm.rank.RankViewModel;

/**
 * Posts the answer of a "say hi" message to RankViewModel's send-hi LiveData.
 */
public final class SendHiResponseConsumer<T> implements Consumer<SendMsgResponse> {
    public final RankViewModel viewModel;

    public SendHiResponseConsumer(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(SendMsgResponse it) {
        RankViewModel.accessPostSuccess(this.viewModel, this.viewModel.getSendHiLiveData(), it);
    }
}
