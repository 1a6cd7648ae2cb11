/*
 * Acts as a Kotlin one-argument callback that runs after messages are deleted. It updates the
 * fragment's adapter data, posts an UnreadMessageInfo event on the default EventBus, and then
 * hides the panel.
 */
package unnamed;

import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.model.response.DeleteMsgResponse;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;

public final class MessageDeleteCallback extends Lambda implements Function1 {
    public final MessageFragment fragment;

    public MessageDeleteCallback(MessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        // The untyped invoke casts its argument to DeleteMsgResponse and returns
        // VoidResult.INSTANCE in place of a value.
        handleDeleteResponse((DeleteMsgResponse) object);
        return VoidResult.INSTANCE;
    }

    public final void handleDeleteResponse(DeleteMsgResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        Analytics.getInstance().trackEvent("msg_list_delete_succeed");
        UnreadMessageInfo info = new UnreadMessageInfo();
        // Type 0 clears the whole list and sends an event with type 3; any other type removes only
        // the checked items and leaves the event type at its default.
        if (response.getType() == 0) {
            MessageFragment.getAdapter(this.fragment).getData().clear();
            info.type = 3;
            EventBus.getDefault().post(info);
        } else {
            Iterator<MessageListBean> iterator = MessageFragment.getAdapter(this.fragment).getData().iterator();
            // Removal goes through the iterator, so the list can shrink during the loop without a
            // ConcurrentModificationException. For example, if the checked items have unread
            // counts of 2 and 5, the event carries unread 7.
            while (iterator.hasNext()) {
                MessageListBean model = iterator.next();
                if (model.isChecked) {
                    info.unread += model.unread;
                    iterator.remove();
                }
            }
            EventBus.getDefault().post(info);
        }
        // The panel is hidden on both branches, after the event has been posted.
        MessageFragment.hidePanel(this.fragment);
    }
}
