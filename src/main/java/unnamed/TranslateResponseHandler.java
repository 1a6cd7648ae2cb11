/*
 * Kotlin one-argument function object that receives a translation result wrapper and passes the
 * translated message id to ChatActivity.applyTranslation.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class TranslateResponseHandler extends Lambda implements Function1 {
    public final ChatActivity activity;

    public TranslateResponseHandler(ChatActivity chatActivity) {
        super(1);
        this.activity = chatActivity;
    }

    @Override
    public Object invoke(Object o) {
        this.onTranslated((Resource2) o);
        return Unit.INSTANCE;
    }

    public final void onTranslated(Resource2<TranslateTextResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChatActivity chatActivity = this.activity;
        TranslateTextResponse data = it.getData();
        // A missing data payload or a null msgId falls back to the empty string, so
        // applyTranslation always gets a non-null id.
        String msgId = data != null ? data.msgId : null;
        if (msgId == null) {
            msgId = "";
        }
        ChatActivity.applyTranslation(chatActivity, msgId);
    }
}
