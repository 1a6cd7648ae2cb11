/*
 * Clears push state: it calls IIIIllIIlIIIlI(false) on FirebaseMessaging, deletes the "income"
 * file in the app files directory, then calls lIlIIIlIIIl on FirebaseInstanceId.
 */
package unnamed

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.obnotro.pure.core.App
import java.io.File

class DeletePushTokenCoroutine {

    fun deletePushToken() {
        // If any step throws, the later steps are skipped, and the caller gets no signal.
        try {
            val messaging = FirebaseMessaging.getInstance()
            messaging.IIIIllIIlIIIlI(false)
            FileUtils2.delete(File(App.instance.filesDir, "income"))
            FirebaseInstanceId.getInstance().lIlIIIlIIIl()
        } catch (e: Throwable) {
            // Any failure while clearing the push token is ignored.
        }
    }
}
