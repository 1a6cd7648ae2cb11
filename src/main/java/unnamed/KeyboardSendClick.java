/*
 * A one-argument Kotlin lambda that serves as a click handler. Each call reads the current text of
 * the keyboard view's input and passes it to the view's listener, and the clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The keyboard's send button: hands the input's text to the keyboard's listener. */
public final class KeyboardSendClick extends Lambda implements Function1 {
    public final VideoChatKeyboardView keyboardView;

    public KeyboardSendClick(VideoChatKeyboardView keyboardView) {
        super(1);
        this.keyboardView = keyboardView;
    }

    @Override
    public Object invoke(Object view) {
        VideoChatKeyboardView.ChatKeyboardListener listener = keyboardView.getMListener();
        // With no listener set, the click does nothing and the text stays in the input. Empty text
        // is still passed on.
        if (listener != null) {
            listener.onTextSend(keyboardView.getMEtText().getText().toString());
        }
        return Unit.INSTANCE;
    }
}
