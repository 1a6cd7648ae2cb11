/*
 * Shows a toast for a Resource2 carrying a ReceiveGiftPushModel, for the ChatActivity captured at
 * construction. invoke casts its single argument, passes it to showMessage and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.text.TextUtils;

import com.obnotro.pure.R;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class ChatGiftPushHandler extends Lambda implements Function1 {
    public final ChatActivity this$0;

    public ChatGiftPushHandler(ChatActivity $this) {
        super(1);
        this.this$0 = $this;
    }

    @Override
    public Object invoke(Object obj) {
        showMessage((Resource2) obj);
        return Unit.INSTANCE;
    }

    public final void showMessage(Resource2<ReceiveGiftPushModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty or null message falls back to the activity's network-error string, so either
        // branch shows a toast.
        if (TextUtils.isEmpty(it.getMessage())) {
            ToastUtil.showToast(this.this$0.getString(R.string.str_network_error));
        } else {
            ToastUtil.showToast(it.getMessage());
        }
    }
}
