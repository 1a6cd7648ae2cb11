/*
 * Lets Java launch the block in scope; the block receives the new coroutine as its scope, and the
 * Job is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the Me page's IM-connected refresh as a coroutine of the given scope.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: OnConnectImSuccessCoroutine) = scope.launch { block.invoke(this) }
}
