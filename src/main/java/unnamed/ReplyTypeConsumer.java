/*
 * On an action response, posts the reply type of the captured AutoReplyResponse to the view
 * model's update live data. The contents of the action response are not read.
 */
package unnamed;

import com.obnotro.pure.model.AutoReplyResponse;

public final class ReplyTypeConsumer<T> implements Consumer<ActionResponse> {
    public final AutoReplyViewModel viewModel;
    public final AutoReplyResponse response;

    public ReplyTypeConsumer(AutoReplyViewModel autoReplyViewModel, AutoReplyResponse autoReplyResponse) {
        this.viewModel = autoReplyViewModel;
        this.response = autoReplyResponse;
    }

    @Override
    public final void accept(ActionResponse actionResponse) {
        AutoReplyViewModel autoReplyViewModel = this.viewModel;
        // The reply type is boxed to Integer for the live data.
        AutoReplyViewModel.postResponse(autoReplyViewModel, autoReplyViewModel.getUpdateLiveData(), Integer.valueOf(this.response.replyType));
    }
}
