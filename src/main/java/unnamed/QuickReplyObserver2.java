/*
 * Handles a page of quick replies for the chat screen. A non-empty list turns quick input on and
 * loads the list into the activity's quick-reply adapter, while an empty list only turns quick
 * input off.
 */
package unnamed;

import kotlin.Unit;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyObserver2 extends Lambda implements Function1 {
    public final ChatActivity activity;

    public final void onQuickRepliesLoaded(PageResult<QuickReplyResponse> it) {
        if (!it.getList().isEmpty()) {
            ChatActivity.getBinding(activity).setEnableQuickInput(true);
            ChatActivity.getQuickReplyAdapter(activity).setNewData(it.getList());
            return;
        }
        ChatActivity.getBinding(activity).setEnableQuickInput(false);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to PageResult, so any other type throws ClassCastException. It
        // returns Unit as a one-argument Kotlin function must.
        onQuickRepliesLoaded((PageResult) o);
        return Unit.INSTANCE;
    }

    public QuickReplyObserver2(ChatActivity activity) {
        // Passes an arity of one to the Kotlin Lambda base.
        super(1);
        this.activity = activity;
    }
}
