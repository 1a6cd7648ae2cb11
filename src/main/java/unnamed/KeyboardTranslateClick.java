/*
 * A one-argument Kotlin lambda used as a click handler that flips the clicked view's selected
 * state. The keyboard view it holds is not read here.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The keyboard's translate button: switches translation of the sent text on or off (its selected state). */
public final class KeyboardTranslateClick extends Lambda implements Function1 {
    public final VideoChatKeyboardView keyboardView;

    public KeyboardTranslateClick(VideoChatKeyboardView keyboardView) {
        super(1);
        this.keyboardView = keyboardView;
    }

    /**
     * The argument is cast to View, so it must be the clicked view. Each call toggles, so two taps
     * restore the starting state.
     */
    @Override
    public Object invoke(Object view) {
        ((View) view).setSelected(!((View) view).isSelected());
        return Unit.INSTANCE;
    }
}
