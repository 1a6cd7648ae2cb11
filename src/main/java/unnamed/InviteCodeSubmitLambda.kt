/*
 * Click handler for the invite screen. It reads the typed code, warns with a toast when it is
 * blank, and otherwise asks for confirmation in a two-button dialog. Cancel only dismisses the
 * dialog; confirming hands the code to InviteCodeClickListener.
 */
package unnamed

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.obnotro.pure.R
import com.obnotro.pure.mvvm.invite.InviteCodeActivity
import kotlin.jvm.internal.Lambda

class InviteCodeSubmitLambda(
    @JvmField val inviteActivity: InviteCodeActivity
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // Trimming makes a code of only spaces count as empty.
        val inviteCode: String = inviteActivity.inviteCodeInput.text.toString().trim()
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtil.showToast(R.string.text_invite_code_empty)
            return
        }
        val listenerCancel = DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        // The listener gets this lambda, and through it the activity, along with the code shown in
        // the dialog.
        val listenerSubmit = InviteCodeClickListener(this, inviteCode)
        // Listeners and labels pair up by index: cancel first, then ensure.
        DialogHelper.showChoiceDialog(
            inviteActivity,
            arrayOf(listenerCancel, listenerSubmit),
            arrayOf(
                inviteActivity.resources.getString(R.string.cancel),
                inviteActivity.resources.getString(R.string.ensure),
            ), inviteActivity.getString(R.string.text_invite_code_submit_title),
            inviteActivity.getString(R.string.text_invite_code_submit_content, inviteCode),
            true
        )
    }
}
