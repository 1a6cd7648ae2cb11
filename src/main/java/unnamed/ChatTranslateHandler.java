/*
 * One-argument function object that hands each TranslateTextResponse to
 * ChatActivity.applyTranslation, together with the activity captured at construction.
 */
package unnamed;

import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class ChatTranslateHandler extends Lambda implements Function1 {
    public ChatTranslateHandler(ChatActivity chatActivity) {
        super(1);
        this.activity = chatActivity;
    }

    public final void onTranslated(TranslateTextResponse translateTextResponse) {
        Intrinsics.IlIIIIllllIlIll(translateTextResponse, "it");
        ChatActivity.applyTranslation(this.activity, translateTextResponse);
    }

    /**
     * Casts the untyped argument, so a value of any other type fails with ClassCastException, and
     * returns VoidResult.INSTANCE as the unit result.
     */
    public Object invoke(Object obj) {
        onTranslated((TranslateTextResponse) obj);
        return VoidResult.INSTANCE;
    }

    public final ChatActivity activity;
}
