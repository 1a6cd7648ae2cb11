/*
 * Kotlin one-argument callback for a MessageFragment's message-list result: it lets the fragment
 * handle the response, clears the loading flag, and then records one of two analytics events,
 * chosen by whether the fragment's adapter holds any data.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.pure.model.response.MessageResponse;

public final class MessageListCallback extends Lambda implements Function1 {
    public final MessageFragment this$0;

    public final void onResponse(Resource2<MessageResponse> it) {
        MessageFragment.handleMessageResponse(this.this$0, it);
        MessageFragment.setLoading(this.this$0, false);
        // The adapter is read only after handleMessageResponse has run; an empty data list selects
        // the first event name, and any data selects the second.
        if (MessageFragment.getAdapter(this.this$0).getData().isEmpty()) {
            Analytics.getInstance().trackEvent("msg_list_load_failed");
        } else {
            Analytics.getInstance().trackEvent("msg_list_delete_failed");
        }
    }

    @Override
    public Object invoke(Object o) {
        onResponse((Resource2<MessageResponse>) o);
        return Unit.INSTANCE;
    }

    public MessageListCallback(MessageFragment messageFragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.this$0 = messageFragment;
    }
}
