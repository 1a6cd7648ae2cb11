/*
 * Callback for the quick-reply text-input dialog. On each call it checks the typed text: non-blank
 * text is added through the activity's view model and the dialog is dismissed. Otherwise the field
 * shows an error and the positive button is disabled.
 */
package unnamed

import android.text.TextUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.getInputEditText
import com.afollestad.materialdialogs.setEnabled
import com.obnotro.pure.R
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity

class QuickReplyInputLambda(@JvmField val `this$0`: QuickReplyAddClick) : kotlin.jvm.internal.Lambda<Unit>(2),
    Function2<MaterialDialog, CharSequence, Unit> {
    override fun invoke(p1: MaterialDialog, p2: CharSequence) {
        validateAndSend(p1, p2)
    }

    fun validateAndSend(dialog: MaterialDialog, charSequence: CharSequence) {
        val inputText = dialog.getInputEditText()
        // Trimming first makes whitespace-only input count as empty: "  " fails, while " hi "
        // passes and is stored untrimmed.
        val isAvailability = !TextUtils.isEmpty(charSequence.toString().trim())
        if (isAvailability) {
            QuickReplyActivity.accessViewModel(`this$0`.activity).addQuickReply(0, charSequence.toString())
            dialog.dismiss()
        }

        inputText.error = if (isAvailability) null else `this$0`.activity.getString(R.string.quick_reply_empty)
        dialog.setEnabled(DialogAction.POSITIVE, isAvailability)
    }

}
