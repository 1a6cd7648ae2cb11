/*
 * The dialog calls invoke with the picked index, and preSelect is the index that was current when
 * the dialog opened.
 */
package unnamed

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.obnotro.pure.core.UserInfo

/**
 * The settings' language list: a choice other than the current one is stored and applied, and
 * the screen is rebuilt in the new language.
 */
class SelectionDialogCallback(
    private val dialog: MaterialDialog,
    private val activity: Activity,
    private val preSelect: Int
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(d: MaterialDialog, index: Int, text: CharSequence) {
        // Picking the current language again changes nothing and skips the recreate.
        if (index == preSelect) return
        UserInfo.INSTANCE.appLanguageSelect = index
        LocaleUtils2.setAppLocale(activity)
        // Recreate runs after the locale is set, so the new activity starts in the chosen
        // language.
        activity.recreate()
    }
}
