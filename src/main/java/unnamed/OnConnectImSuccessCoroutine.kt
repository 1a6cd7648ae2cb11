/*
 * Suspends the caller while the fragment's refreshCurrentState runs on the IO dispatcher, then
 * resumes in the caller's context.
 */
package unnamed

import com.obnotro.pure.mvvm.me.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnConnectImSuccessCoroutine(
    private val fragment: MeFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            fragment.refreshCurrentState()
        }
    }
}
