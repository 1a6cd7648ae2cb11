/*
 * One-argument function object that reads the text of a material dialog's input field and passes
 * the dialog and that text to the stored callback.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import kotlin.jvm.internal.Lambda;

public final class InputTextHandler extends Lambda implements Function1 {
    public final Block callback;
    public final MaterialDialog inputView;

    public final void submitText(MaterialDialog it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Object text = DialogInputExtKt.getInputField(this.inputView).getText();
            // Null text is replaced with an empty string, so the callback never receives null.
            this.callback.invoke(this.inputView, text == null ? "" : text);
    }

    public InputTextHandler(MaterialDialog inputView, Block callback) {
        super(1);
        this.inputView = inputView;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        submitText((MaterialDialog) p1);

        return VoidResult.INSTANCE;
    }
}
