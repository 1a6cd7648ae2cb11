/*
 * Consumer for a delete-message action result. It ignores the response itself and, on each call,
 * posts a DeleteMsgResponse built from the position and message list captured at construction to
 * the view model's delete LiveData.
 */
package unnamed;

import com.obnotro.pure.model.response.DeleteMsgResponse;
import com.obnotro.pure.mvvm.msg.MessageViewModel;

import java.util.List;

public final class DeleteMessageConsumer<T> implements Consumer<ActionResponse> {
    public final MessageViewModel viewModel;
    public final int position;
    public final List messages;

    public DeleteMessageConsumer(MessageViewModel messageViewModel, int i, List list) {
        this.viewModel = messageViewModel;
        this.position = i;
        this.messages = list;
    }

    @Override
    public final void accept(ActionResponse actionResponse) {
        this.viewModel.postSuccess(this.viewModel.getDeleteMsgLiveData(),
                new DeleteMsgResponse(this.position, this.messages));
    }
}
