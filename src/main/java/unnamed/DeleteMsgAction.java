/*
 * Callback that reports one deleted message to a message view model once an action response
 * arrives.
 */
package unnamed;

import com.obnotro.pure.model.response.DeleteMsgResponse;
import com.obnotro.pure.mvvm.msg.MessageViewModel;

/**
 * 删除消息记录
 *
 */
public final class DeleteMsgAction<T> implements Consumer<ActionResponse> {

    public final MessageViewModel outer;
    public final String messageId;

    public DeleteMsgAction(MessageViewModel outerClass, String id) {
        outer = outerClass;
        messageId = id;
    }

    @Override
    public final void accept(ActionResponse it) {
        // The response itself is ignored; a delete result with code 2 and a one-element list
        // holding this message's id is posted to the view model's delete live data.
        outer.postSuccess(outer.getDeleteMsgLiveData(), new DeleteMsgResponse(2, java.util.Collections.singletonList(messageId)));
    }
}
