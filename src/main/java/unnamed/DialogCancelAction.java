/*
 * Supplies one shared callback that does nothing when called, usable both as an Android dialog
 * click listener and as a Kotlin function taking a MaterialDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class DialogCancelAction implements DialogInterface.OnClickListener, kotlin.jvm.functions.Function1<MaterialDialog, Unit> {

    public static final DialogCancelAction INSTANCE = new DialogCancelAction();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    /** As a dialog button's click: the button only closes the dialog. */
    @Override
    public Unit invoke(MaterialDialog dialog) {
        return Unit.INSTANCE;
    }

}
