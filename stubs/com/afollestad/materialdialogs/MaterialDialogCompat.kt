/*
 * Stand-in shim: the material-dialogs 0.9-style members that the app's QuickReplyInputLambda calls
 * (getInputEditText, DialogAction, setEnabled), on the served material-dialogs 3.x, which names them
 * getInputField and setActionButtonEnabled(WhichButton). A small shim, not the 0.9 library.
 */
package com.afollestad.materialdialogs

import android.widget.EditText
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField

/** The dialog's action buttons, under their 0.9 names. */
enum class DialogAction(val button: WhichButton) {
    POSITIVE(WhichButton.POSITIVE),
    NEUTRAL(WhichButton.NEUTRAL),
    NEGATIVE(WhichButton.NEGATIVE)
}

/** The text field of an input dialog. */
fun MaterialDialog.getInputEditText(): EditText = getInputField()

/** Enables or disables one of the dialog's action buttons. */
fun MaterialDialog.setEnabled(which: DialogAction, enabled: Boolean) = setActionButtonEnabled(which.button, enabled)
