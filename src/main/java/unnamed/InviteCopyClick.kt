/*
 * Click handler that logs an analytics event, copies the invite activity's invite link to the
 * clipboard as plain text, and then shows a success toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.obnotro.pure.R
import com.obnotro.pure.mvvm.invite.InviteActivity

class InviteCopyClick(val activity: InviteActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Analytics.getInstance().trackEvent("invite_link_copy_click")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Invite url" is only the clip's label; the text that gets copied is the link itself.
        val clipData = ClipData.newPlainText("Invite url", InviteActivity.`access$getInviteLink$p`(activity))
        clipboard.setPrimaryClip(clipData)
        ToastUtil.showToast(R.string.copy_success)
    }
}
