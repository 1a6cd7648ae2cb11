package unnamed;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless Function1 that dismisses the MaterialDialog it receives and returns Unit; a null
 * argument throws.
 */
public final class DialogDismisser extends Lambda implements Function1 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();


    @Override
    public Object invoke(Object obj) {
        dismissDialog((MaterialDialog) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    public DialogDismisser() {
        super(1);
    }

}
