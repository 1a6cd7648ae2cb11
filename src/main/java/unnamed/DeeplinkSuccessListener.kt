/*
 * Reads campaign data from a successful deep-link lookup and passes it to login. It takes the
 * "source" string from the "_cmp" bundle nested inside the "scionData" bundle. It then opens
 * LoginActivity with that source minus its first seven characters, and stores the full source on
 * UserInfo.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.mvvm.login.LoginActivity

class DeeplinkSuccessListener<TResult>(private val loginActivity: LoginActivity) : OnSuccessListener<ExtensionHolder> {

    override fun onSuccess(holder: ExtensionHolder?) {
        // Nothing happens if the result or its extras are missing, and the same holds for either
        // nested bundle.
        if (holder == null || holder.extensions == null) {
            return
        }
        val extras = holder.extensions
        Logger.d("Deeplink", "keySet ${extras!!.keySet().isEmpty()}")
        val scionRequestor = extras.getBundle("scionData")
        if (scionRequestor != null) {
            val expermentMeta = scionRequestor.getBundle("_cmp")
            if (expermentMeta != null) {
                val source = expermentMeta.getString("source")
                Logger.info("Deeplink", "source:$source")
                // Drops the first 7 characters, so "abcdefgXY" gives "XY"; a source shorter than 7
                // characters gives an empty string.
                var subSource = source?.let { sourceStr ->
                    sourceStr.drop(7)
                }

                LoginActivity.openWithSource(loginActivity, subSource)
                // A null source is stored as an empty string, while openWithSource gets null.
                UserInfo.INSTANCE.setSource(source ?: "")

            }
        }
    }
}
