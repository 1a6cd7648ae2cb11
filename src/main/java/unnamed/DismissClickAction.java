/*
 * Click callback that dismisses the captured bottom-sheet dialog; the untyped invoke casts its
 * argument to View, delegates, and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Lambda;

public final class DismissClickAction extends Lambda implements Function1 {
    public final BottomSheetDialog $dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$dialog.dismiss();
    }

    public DismissClickAction(BottomSheetDialog $dialog) {
        // Arity 1 matches the single View argument.
        super(1);
        this.$dialog = $dialog;
    }
}
