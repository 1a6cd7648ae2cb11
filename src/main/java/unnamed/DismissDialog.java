/*
 * One-argument Kotlin lambda object: invoke casts its argument to MaterialDialog, calls
 * dialog.dismiss() through dismissDialog and returns VoidResult.INSTANCE. It holds no state, so
 * the single INSTANCE can be shared.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    public final void dismissDialog(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object dialog) {
        // An argument that is not an MaterialDialog throws ClassCastException.
        this.dismissDialog((MaterialDialog)dialog);
        return VoidResult.INSTANCE;
    }
}
