/*
 * Reacts to each text change in a MaterialDialog input. When empty input is not allowed, it
 * enables the positive button only for non-empty text. It refreshes the max-length check when a
 * limit is set. Unless callbacks are skipped, it then passes the dialog and the text to an
 * optional callback.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.InputUtilExtKt;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final Block $callback;
    public final Integer $limit;
    public final boolean $skipCallback;
    public final MaterialDialog $this_addInputListener;
    public final boolean emptyAllowed;

    /**
     * z becomes emptyAllowed and z2 becomes $skipCallback.
     */
    public TextChangeHandler(MaterialDialog actionEvent, boolean z, Integer num, boolean z2, Block block) {
        super(1);
        this.$this_addInputListener = actionEvent;
        this.emptyAllowed = z;
        this.$limit = num;
        this.$skipCallback = z2;
        this.$callback = block;
    }

    @Override
    public Object invoke(Object charSequence) {
        onTextChanged((CharSequence) charSequence);
        return VoidResult.INSTANCE;
    }

    public final void onTextChanged(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        if (!this.emptyAllowed) {
            // Clearing the field disables the positive button, and typing one character enables it
            // again.
            DialogActionExtKt.setActionButtonEnabled(this.$this_addInputListener, WhichButton.POSITIVE, charSequence.length() > 0);
        }
        Integer num = this.$limit;
        if (num != null) {
            num.intValue();
            // emptyAllowed is passed to the library's max-length check as its allow-empty flag.
            InputUtilExtKt.invalidateInputMaxLength(this.$this_addInputListener, this.emptyAllowed);
        }
        if (!this.$skipCallback) {
            Block callback = this.$callback;
            // A null callback is allowed and is simply skipped.
            if (callback != null) {
                callback.invoke(this.$this_addInputListener, charSequence);
            }
        }
    }
}
