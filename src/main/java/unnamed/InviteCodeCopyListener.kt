/*
 * Click handler for the invite screen that records an analytics event, copies the current user's
 * invite code to the system clipboard as plain text, and then shows a toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.mvvm.invite.InviteActivity

class InviteCodeCopyListener(val activity: InviteActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        Analytics.getInstance().trackEvent("invite_code_copy_click")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Invite code", UserInfo.INSTANCE.inviteCode))
        ToastUtil.showToast(2131820757)
    }
}
