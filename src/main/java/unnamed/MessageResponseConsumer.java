/*
 * A one-argument Kotlin function object that passes each MessageResponse to
 * MessageFragment.handleMessageResponse for the stored fragment.
 */
package unnamed;

import com.obnotro.pure.model.response.MessageResponse;
import kotlin.jvm.internal.Lambda;

public final class MessageResponseConsumer extends Lambda implements Function1 {
    public final MessageFragment fragment;

    public MessageResponseConsumer(MessageFragment messageFragment) {
        super(1);
        this.fragment = messageFragment;
    }

    public final void onMessage(MessageResponse messageResponse) {
        Intrinsics.checkNotNullParameter(messageResponse, "it");
        MessageFragment.handleMessageResponse(this.fragment, messageResponse);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to MessageResponse, so any other type throws ClassCastException.
        // The call returns VoidResult.INSTANCE.
        onMessage((MessageResponse) obj);
        return VoidResult.INSTANCE;
    }
}
