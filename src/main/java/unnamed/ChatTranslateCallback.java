/*
 * A Kotlin one-argument function that takes a translated-text response and passes it to
 * ChatActivity.applyTranslation for the held activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatTranslateCallback extends Lambda implements Function1 {
    public final ChatActivity chatActivity;

    @Override
    public Object invoke(Object v) {
        // The untyped argument is cast, so any value that is not a TranslateTextResponse throws
        // ClassCastException; the result is always Unit.
        this.onTranslated((TranslateTextResponse) v);
        return Unit.INSTANCE;
    }

    public final void onTranslated(TranslateTextResponse it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        ChatActivity.applyTranslation(this.chatActivity, it);
    }

    public ChatTranslateCallback(ChatActivity activity) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.chatActivity = activity;
    }
}
