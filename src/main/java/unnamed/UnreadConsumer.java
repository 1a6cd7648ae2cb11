/*
 * Rx consumer that forwards each emitted MessageUnread into the view model's unread LiveData as a
 * success state. Every emission therefore reaches that LiveData's observers through the view
 * model's own postSuccess path.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.MessageUnread;
import com.obnotro.pure.mvvm.msg.MessageViewModel;

public final class UnreadConsumer<T> implements Consumer<MessageUnread> {
    public final MessageViewModel viewModel;

    public UnreadConsumer(MessageViewModel messageViewModel) {
        this.viewModel = messageViewModel;
    }

    @Override
    public final void accept(MessageUnread messageUnread) {
        MessageViewModel model = this.viewModel;
        MutableLiveData<Resource2<MessageUnread>> data = model.getMessageUnreadLiveData();
        Intrinsics.checkNotNullExpressionValue(messageUnread, "it");
        model.postSuccess(data, messageUnread);
    }
}
